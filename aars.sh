#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that initialize copied to <build dir>/aars
# (their classes into classes or test-classes) and makes R and the resource apk with aapt.
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=${2:-target}
RES=(-S src/main/res)
PKGS=com.mimeza.goalcountdown:fast.com.mimeza.mygoal:com.minelio.fast

unpack() { # $1 = aar folder, $2 = class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qq -o "$jar" -d "$2"; done
    if [ "$2" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES+=(-S "$dir/res")
      PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

mkdir -p $T/aapt/r
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
# aapt v1 refuses non-ASCII file names, and the default focus scenes under assets/todo have Chinese ones:
# aapt leaves that folder out and it is added to the resource apk afterwards.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${RES[@]}" "${ASSETS[@]}" --ignore-assets '!.svn:!.git:.*:<dir>_*:<dir>todo:!*~' \
  --extra-packages "$PKGS" -J $T/aapt/r -F $T/aapt/resources.ap_
python3 -c 'import os,sys,zipfile
with zipfile.ZipFile(sys.argv[1], "a") as z:
    for f in sorted(os.listdir("src/main/assets/todo")):
        z.write("src/main/assets/todo/" + f, "assets/todo/" + f)' $T/aapt/resources.ap_

// Stand-in for XXPermissions' OnPermission: told which of the asked permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** isAll: every asked permission is granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** quick: at least one was denied for good (Android will not ask again). */
    void noPermission(List<String> denied, boolean quick);
}

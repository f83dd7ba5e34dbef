// Stand-in for Luban's CompressionPredicate: false leaves that file as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

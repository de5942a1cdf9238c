/*
 * Plain concatenation helpers. They add no separators, so callers pass any slashes as arguments.
 */
package app.listener;

public final class StringUtils {


    /**
     * Returns the builder so the caller can keep appending, such as a file extension.
     */
    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder()
                .append(first)
                .append(second)
                .append(third);
    }

    // 拼接路径组件
    public static String concatPath(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }


}

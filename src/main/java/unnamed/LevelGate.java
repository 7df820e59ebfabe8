/*
 * Holds an integer level that starts at baseLevel (100) and may be lowered once, at construction,
 * by matching one decoded string against a fixed sequence of decoded candidates. isAtLeast then
 * compares a required level against the current one.
 */
package unnamed;

public class LevelGate {
    /**
     * 基础等级
     */
    public final int baseLevel = 100;
    /**
     * 当前等级
     */
    public int level = baseLevel;
    public final boolean debugMode = false;
    public final boolean active = true;

    public LevelGate() {
        updateLevel();
    }

    /**
     * Field initializers run before the constructor body, so level is already 100 when the
     * constructor calls this. A null first decode returns early and leaves level as it was.
     * Otherwise the candidates are tested in order and the first match sets level to 7, 6, 5, 4, 3
     * or 2. If nothing matches, level is unchanged. The method is synchronized so concurrent
     * callers cannot interleave.
     */
    public final synchronized void updateLevel() {
        String nodeName = StringDecoder.decode("");
        if (nodeName == null) {
            return;
        }
        if (nodeName.equals(StringDecoder.decode(""))) {
            level = 7;
        } else if (nodeName.equals(StringDecoder.decode(""))) {
            level = 6;
        } else if (nodeName.equals(StringDecoder.decode(""))) {
            level = 5;
        } else if (nodeName.equals(StringDecoder.decode(""))) {
            level = 4;
        } else if (nodeName.equals(StringDecoder.decode(""))) {
            level = 3;
        } else if (nodeName.equals(StringDecoder.decode(""))) {
            level = 2;
        }
    }

    /**
     * 给定等级是否不低于当前等级
     *
     * @param needLevel 给定等级
     * @return 给定等级大于或等于当前等级时为 true
     */
    public final boolean isAtLeast(int needLevel) {
        // A smaller level admits more callers. After a match that set level to 5, isAtLeast(4) is
        // false and isAtLeast(5) is true. With the default 100, only values of 100 or more pass.
        return needLevel >= level;
    }
}

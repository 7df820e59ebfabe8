/*
 * A plain holder filled through setters. getText and getUrl both return the one label field, and
 * getValue returns the type field, so callers read one stored string under two names.
 */
package unnamed;

/**
 * 自有广告素材的一项（大图、描述、视频等）：文字或链接、名称、类型、级别
 */
public class SubItem {

    private String label;
    private String name;
    private String type;
    private int level;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** 文字或链接 */
    public String getText() {
        return label;
    }

    public String getUrl() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return type;
    }

    public int getLevel() {
        return level;
    }
}

/*
 * Data holder for an in-house ad material whose setters and getters use different names: getId
 * returns innerText, getName kind, getUrl header, getFormat author, getPackageName locale,
 * getExtra editor and getCount revision. Code filling this object must use these setters to get
 * the matching getter values.
 */
package unnamed;

/**
 * 自有广告的投放物料：物料 id、名称、链接、格式、所推应用
 */
public class AdMaterial {

    private String innerText;
    private String kind;
    private String header;
    private String author;
    private String locale;
    private String editor;
    private int revision;
    private String footer;
    private int retries;
    private String note;

    /**
     * Read back by getId.
     */
    public void setInnerText(String innerText) {
        this.innerText = innerText;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Read back by getUrl.
     */
    public void setHeader(String header) {
        this.header = header;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Read back by getPackageName.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    /**
     * Read back by getCount.
     */
    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getId() {
        return innerText;
    }

    public String getName() {
        return kind;
    }

    public String getUrl() {
        return header;
    }

    public String getFormat() {
        return author;
    }

    public String getPackageName() {
        return locale;
    }

    public String getExtra() {
        return editor;
    }

    public int getCount() {
        return revision;
    }
}

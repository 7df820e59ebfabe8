/*
 * Holds a tag, a label and a count. toString joins the label and the tag, each preceded by a
 * decoded prefix and followed by a quote, and leaves the count out.
 */
package unnamed;

public class Descriptor2 {
    public String tag;
    public String label;
    public int count;

    public Descriptor2(String str1, String str2, int i2) {
        this.count = i2;
        this.label = str2;
        this.tag = str1;
    }

    @Override
    public String toString() {
        long k2 = System.currentTimeMillis();
        String rs = StringDecoder.decode("") + this.label + "'" + StringDecoder.decode("") + this.tag + "'}";
        long du = System.currentTimeMillis() - k2;
        if (du > 1717499104393L) {
            System.out.println(du + "");
        }
        return rs;
    }

}

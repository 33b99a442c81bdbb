// Stand-in for the text recogniser's text block (not served on Maven Central).
package g.f.b.b.n.e;

public class d {
    public final String value;

    public d(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

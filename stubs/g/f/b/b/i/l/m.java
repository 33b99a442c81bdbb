// Stand-in for the text recogniser's options (not served on Maven Central); there are none to set.
package g.f.b.b.i.l;

public class m {
}

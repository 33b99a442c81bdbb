// Stand-in for the vision library's text block (not served on Maven Central).
package com.google.android.gms.vision.text;

public class TextBlock {
    public final String value;

    public TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.types;

public class ccColor3B {
    public static final ccColor3B ccBLACK = new ccColor3B(0, 0, 0);

    public int r;
    public int g;
    public int b;

    private ccColor3B(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public static ccColor3B ccc3(int r, int g, int b) {
        return new ccColor3B(r, g, b);
    }

    /** PickerLayer.colorChanger(String) parses exactly this form. */
    @Override
    public String toString() {
        return "< r=" + r + ", g=" + g + ", b=" + b + " >";
    }
}

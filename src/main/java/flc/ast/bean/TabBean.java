/*
 * Names one tab, with a fixed position index and a mutable selection flag that starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class TabBean{
    @Keep
    String name;
    public Boolean isSelected = false;
    public final int index;

    public TabBean(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public final String getName() {
        return name;
    }
}

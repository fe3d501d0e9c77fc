/*
 * Stand-in for the customer-service chat SDK's extra function of the chat's panel (outside code
 * that no registry serves): its name, id and icon.
 */
package cn.udesk.model;

public class FunctionMode {
    private final String name;
    private final int id;
    private final int iconSrc;

    public FunctionMode(String name, int id) {
        this(name, id, 0);
    }

    public FunctionMode(String name, int id, int iconSrc) {
        this.name = name;
        this.id = id;
        this.iconSrc = iconSrc;
    }

    @Override
    public String toString() {
        return name + "#" + id + "@" + Integer.toHexString(iconSrc);
    }
}

/*
 * Two fit states, each paired with the number that is stored for it, and parse maps a stored
 * number back to its state.
 */
package com.fr.base.mobile;

/**
 * 移动端自适应属性
 */
public enum MobileFitAttrState {
    DEFAULT(0),
    HORIZONTAL(1);

    private final int state;

    MobileFitAttrState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * 由数字得到属性，未知的数字得到DEFAULT
     */
    public static MobileFitAttrState parse(int state) {
        // Linear search over both constants; 1 gives HORIZONTAL, while 7 matches neither and falls
        // through to DEFAULT.
        for (MobileFitAttrState attr : values()) {
            if (attr.state == state) {
                return attr;
            }
        }
        return DEFAULT;
    }
}

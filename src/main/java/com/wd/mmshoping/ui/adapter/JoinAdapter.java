package com.wd.mmshoping.ui.adapter;

/**
 * Callbacks of the join rows of the lucky-draw lists: receiving a signed-in reward and drawing.
 * The fragments that show those rows implement them.
 */
public class JoinAdapter {

    /**
     * 领取奖励 (Luck_RotatePanFragment)
     */
    public interface Drawable {
        void drawable(int postion);
    }

    /**
     * 领取红包与抽奖 (Luck_MyopenFragment)
     */
    public interface Sign {
        void getSign(int id);

        void getDraw(int id);
    }
}

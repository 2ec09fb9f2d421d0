// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): one tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is leaving (fraction 0..1 of the swipe). */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The page of this title is coming in (fraction 0..1 of the swipe). */
    void onEnter(int index, int totalCount, float enterPercent);
}

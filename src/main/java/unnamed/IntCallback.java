package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Subclasses must implement onEvent; the other two callbacks do nothing unless overridden.
 * A ViewPager2 page-change callback: onEvent is the selected page, onInt the scroll state and
 * onIntFloatInt the scroll position.
 */
public abstract class IntCallback extends ViewPager2.OnPageChangeCallback {
    public abstract void onEvent(int code);
    public void onInt(int data){}
    public void onIntFloatInt(int data1,float data2,int data3){}

    @Override
    public void onPageSelected(int position) {
        onEvent(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        onInt(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onIntFloatInt(position, positionOffset, positionOffsetPixels);
    }
}

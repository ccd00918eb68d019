package unnamed;

/**
 * Subclasses must implement onEvent; the other two callbacks do nothing unless overridden.
 */
public abstract class IntCallback {
    public abstract void onEvent(int code);
    public void onInt(int data){}
    public void onIntFloatInt(int data1,float data2,int data3){}
}

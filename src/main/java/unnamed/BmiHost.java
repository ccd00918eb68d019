package unnamed;

/** A part of the BMI tab that knows its fragment (host). */
public abstract class BmiHost extends ViewController {
    public Object host;

    public BmiHost(int type, boolean flag) {
        super(type, flag);
    }
}

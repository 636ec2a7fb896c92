/*
 * Abstract binding for the rate screen. It exposes the views as public final fields, and its
 * inflate helpers return the binding that DataBindingUtil creates for R.layout.fragment_rate. The
 * subclass implements setPresenter and reads the protected presenter field when a button is
 * clicked.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.navanvine.fakesms.R;

public abstract class RateBinding extends ViewDataBinding {
    public final ImageView appImage;
    public final TextView laterButton;
    public final TextView pleaseRateText;
    public final TextView rateButton;
    public final TextView thankText;
    /**
     * Protected so that the subclass's click dispatch can read it at click time.
     */
    protected RateActions presenter;

    /**
     * Parameter order is image, rate button, later button, please-rate text, thank text. The
     * subclass must pass its slots in exactly this order.
     */
    protected RateBinding(DataBindingComponent data, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(data, view, i);
        this.appImage = imageView;
        this.rateButton = textView;
        this.laterButton = textView2;
        this.pleaseRateText = textView3;
        this.thankText = textView4;
    }

    public static RateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static RateBinding inflate(LayoutInflater layoutInflater, DataBindingComponent data) {
        // Passes a null parent with attachToParent false, so the root is not attached. The caller
        // returns getRoot() and the framework attaches it.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rate, null, false, data);
    }

    public abstract void setPresenter(RateActions rateActions);
}

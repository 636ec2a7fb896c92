/*
 * Abstract binding for the message edit form. It holds the form's views as public final fields,
 * set once by the constructor, and three variables: the actions callback, a loading flag and the
 * message view model. The concrete subclass implements the three setters and reads the protected
 * fields during binding and click dispatch. The constructor's parameter order decides which view
 * lands in which field, so the subclass must pass its slots in that exact order.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SmsEditBinding extends ViewDataBinding {
    public final ImageView contactButton;
    public final Button saveButton;
    public final CardView clockCard;
    public final CardView folderCard;
    public final CardView dateCard;
    public final TextInputEditText contentInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final Guideline horizontalGuideline;
    public final ImageView clockIcon;
    public final ImageView dateIcon;
    public final ImageView folderIcon;
    public final RelativeLayout adsContainer;
    public final TextInputLayout contentLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final LinearLayout folderLayout;
    public final TextView folderText;
    public final TextView hintLabel;
    /**
     * Read at click time by the subclass, so replacing it needs no rebind.
     */
    protected SmsEditActions mActions;
    /**
     * Only stored by the subclass setter; no binding step reads it.
     */
    protected boolean isLoading;
    /**
     * The observed view model whose getters fill the form and whose setters receive the typed
     * text.
     */
    protected SmsMessageViewModel mViewModel;

    /**
     * The three TextInputEditText arguments are content, name and phone in that order. The three
     * TextInputLayout arguments follow the same content, name, phone order.
     */
    protected SmsEditBinding(DataBindingComponent data, View view, int i, ImageView imageView, Button button, CardView cardView1, CardView cardView2, CardView cardView3, TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, Guideline guideline, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(data, view, i);
        this.contactButton = imageView;
        this.saveButton = button;
        this.clockCard = cardView1;
        this.folderCard = cardView2;
        this.dateCard = cardView3;
        this.contentInput = textInputEditText1;
        this.nameInput = textInputEditText2;
        this.phoneInput = textInputEditText3;
        this.horizontalGuideline = guideline;
        this.clockIcon = imageView2;
        this.dateIcon = imageView3;
        this.folderIcon = imageView4;
        this.adsContainer = relativeLayout;
        this.contentLayout = textInputLayout1;
        this.nameLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.folderLayout = linearLayout;
        this.folderText = textView;
        this.hintLabel = textView2;
    }

    public abstract void setActions(SmsEditActions smsEditActions);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setViewModel(SmsMessageViewModel smsMessageViewModel);
}

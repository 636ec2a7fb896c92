/*
 * Holds the views of the about layout as final fields, which the concrete binding's constructor
 * hands in once. It also holds two variables that the concrete binding fills through the abstract
 * setters. AboutActivity calls setCallback and then setAddress right after setContentView, so both
 * stay null until that point.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Abstract binding for the about screen. It holds the callback for the back and developer rows and
 * the address that the first card shows.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final CardView secondCard;
    public final FrameLayout contentFrame;
    public final ImageView appImage;
    public final LinearLayout devLayout;
    public final LinearLayout developerLayout;
    public final LinearLayout locationLayout;
    public final LinearLayout backLayout;
    public final CoordinatorLayout coordinator;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView addressText;
    public final TextView appNameText;
    public final TextView moreText;
    public final View lineView;
    /**
     * Null until setCallback runs.
     */
    protected AboutActions callback;
    /**
     * Null until setAddress runs. AboutActivity passes the about_address string.
     */
    protected String address;

    /**
     * The views are assigned by position. The four LinearLayouts become dev, developer, location
     * and back in that order, and the three TextViews become address, app name and more. The types
     * match, so swapping two arguments swaps fields without any error. i is passed unchanged to
     * ViewDataBinding's third constructor argument, the count of observed local fields.
     */
    protected ViewBindingBase(DataBindingComponent data, View view, int i, CardView cardView, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, CoordinatorLayout coordinatorLayout, ScrollView scrollView, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(data, view, i);
        this.secondCard = cardView;
        this.contentFrame = frameLayout;
        this.appImage = imageView;
        this.devLayout = linearLayout;
        this.developerLayout = linearLayout2;
        this.locationLayout = linearLayout3;
        this.backLayout = linearLayout4;
        this.coordinator = coordinatorLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.addressText = textView;
        this.appNameText = textView2;
        this.moreText = textView3;
        this.lineView = view2;
    }

    public abstract void setCallback(AboutActions aboutActions);

    public abstract void setAddress(String address);
}

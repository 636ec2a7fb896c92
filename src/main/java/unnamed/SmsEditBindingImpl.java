/*
 * Concrete binding for the message edit form, with two-way text binding to SmsMessageViewModel.
 * Clicks go through ClickHandler ids 1 to 7 into one onAction switch, which calls SmsEditActions.
 * Inverse listeners push typed text into the view model. The view model is observed in slot 0, and
 * onViewModelChanged turns each field id into a dirty bit. Setters and field changes OR bits into
 * mDirtyFlags. executeBindings takes the bits under the lock and refreshes only the views whose
 * mask matches. Bit 0x1 (new view model or field 0) and bit 0x200 (full invalidation) refresh
 * every text.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.navanvine.fakesms.R;

public class SmsEditBindingImpl extends SmsEditBinding implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Runs when the content text changes and copies it into the view model. If no view model is
     * set, the text is not stored anywhere.
     */
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contentInput);
            SmsMessageViewModel smsMessageViewModel = mViewModel;
            if (smsMessageViewModel != null) {
                smsMessageViewModel.setContent(text);
            }
        }
    };
    /**
     * Same pattern for the name field, calling setName.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            SmsMessageViewModel smsMessageViewModel = mViewModel;
            if (smsMessageViewModel != null) {
                smsMessageViewModel.setName(text);
            }
        }
    };
    /**
     * Same pattern for the phone field, calling setPhone.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            SmsMessageViewModel smsMessageViewModel = mViewModel;
            if (smsMessageViewModel != null) {
                smsMessageViewModel.setPhone(text);
            }
        }
    };

    /**
     * The action ids are 7 save, 4 time button, 3 clock card, 6 date button, 5 date card, 2 folder
     * card and 1 contact, as the constructor assigns them.
     */
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener pickTimeClickListener;
    private final View.OnClickListener clockCardClickListener;
    private final View.OnClickListener pickDateClickListener;
    private final View.OnClickListener dateCardClickListener;
    private final View.OnClickListener folderCardClickListener;
    private final View.OnClickListener contactClickListener;

    private final NestedScrollView scrollView;
    private final ImageView pickDateButton;
    private final TextView timeLabel;
    private final ImageView pickTimeButton;
    private final TextView folderLabel;
    private final TextView dateLabel;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 15 to 24 hold layout views found by id that this class does not bind. Slots 0 to
        // 14 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_edt_name, 15);
        sViewsWithIds.put(R.id.layout_edt_phone_number, 16);
        sViewsWithIds.put(R.id.layout_edt_content, 17);
        sViewsWithIds.put(R.id.guiline_hor, 18);
        sViewsWithIds.put(R.id.layout_folder, 19);
        sViewsWithIds.put(R.id.img_folder, 20);
        sViewsWithIds.put(R.id.tv_folder, 21);
        sViewsWithIds.put(R.id.img_clock, 22);
        sViewsWithIds.put(R.id.img_date, 23);
        sViewsWithIds.put(R.id.layout_ads_container, 24);
    }

    public SmsEditBindingImpl(DataBindingComponent data, View view) {
        // 25 slots, so the indices run from 0 to 24.
        this(data, view, mapBindings(data, view, 25, sIncludes, sViewsWithIds));
    }

    private SmsEditBindingImpl(DataBindingComponent data, View view, Object[] obj) {
        // The 1 reserves one observed-object slot, which setViewModel fills with
        // updateRegistration(0, ...). The text input arguments are slot 5 for content, 2 for name
        // and 4 for phone.
        super(data, view, 1, (ImageView) obj[3], (Button) obj[14], (CardView) obj[8], (CardView) obj[6], (CardView) obj[11], (TextInputEditText) obj[5], (TextInputEditText) obj[2], (TextInputEditText) obj[4], (Guideline) obj[18], (ImageView) obj[22], (ImageView) obj[23], (ImageView) obj[20], (RelativeLayout) obj[24], (TextInputLayout) obj[17], (TextInputLayout) obj[15], (TextInputLayout) obj[16], (LinearLayout) obj[19], (TextView) obj[21], (TextView) obj[1]);
        // Clears the tags on the bound views after mapBindings has used them to find the views.
        this.contactButton.setTag(null);
        this.saveButton.setTag(null);
        this.clockCard.setTag(null);
        this.folderCard.setTag(null);
        this.dateCard.setTag(null);
        this.contentInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.scrollView = (NestedScrollView) obj[0];
        this.scrollView.setTag(null);
        this.pickTimeButton = (ImageView) obj[10];
        this.pickTimeButton.setTag(null);
        this.dateLabel = (TextView) obj[12];
        this.dateLabel.setTag(null);
        this.pickDateButton = (ImageView) obj[13];
        this.pickDateButton.setTag(null);
        this.folderLabel = (TextView) obj[7];
        this.folderLabel.setTag(null);
        this.timeLabel = (TextView) obj[9];
        this.timeLabel.setTag(null);
        this.hintLabel.setTag(null);
        setRootTag(view);
        this.saveClickListener = new ClickHandler(this, 7);
        this.pickTimeClickListener = new ClickHandler(this, 4);
        this.clockCardClickListener = new ClickHandler(this, 3);
        this.pickDateClickListener = new ClickHandler(this, 6);
        this.dateCardClickListener = new ClickHandler(this, 5);
        this.folderCardClickListener = new ClickHandler(this, 2);
        this.contactClickListener = new ClickHandler(this, 1);
        // Must follow the listener setup, because the 0x200 pass attaches every listener and
        // watcher.
        invalidateAll();
    }

    /**
     * Maps a view-model field id to the dirty bit that gates its view: 3 to 0x8 (hint), 5 to 0x10
     * (name), 1 to 0x20 (phone), 2 to 0x40 (folder label), 7 to 0x80 (time), 8 to 0x100 (date) and
     * 0 to 0x1 (everything). Any other id returns false, so no rebind is requested. Content has no
     * bit of its own, so it refreshes only on 0x1 or 0x200.
     */
    private boolean onViewModelChanged(SmsMessageViewModel smsMessageViewModel, int fieldId) {
        switch (fieldId) {
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000001000000L;
                    return true;
                }
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000100000L;
                    return true;
                }
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000001000L;
                    return true;
                }
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000010000000L;
                    return true;
                }
            case 8:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000100000000L;
                    return true;
                }
            case 5:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000010000L;
                    return true;
                }
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000001L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void onAction(int i, View view) {
        switch (i) {
            case 1: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onPickContact();
                    break;
                }
                break;
            }
            case 7: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onSaveClicked();
                    break;
                }
                break;
            }
            case 2: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onPickFolder();
                    break;
                }
                break;
            }
            case 5: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onPickDate();
                    break;
                }
                break;
            }
            case 6: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onPickDate();
                    break;
                }
                break;
            }
            case 4: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onPickTime();
                    break;
                }
                break;
            }
            case 3: {
                SmsEditActions smsEditActions = this.mActions;
                if (smsEditActions != null) {
                    smsEditActions.onPickTime();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setActions(SmsEditActions smsEditActions) {
        this.mActions = smsEditActions;
        synchronized (this) {
            // Bit 0x4 is in none of executeBindings' masks, so replacing the actions does no view
            // work. Clicks read mActions directly.
            this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SmsMessageViewModel smsMessageViewModel) {
        // Moves observation slot 0 to the new view model. Its later field changes then arrive as
        // onFieldChange(0, ...), and the old model's changes no longer do.
        updateRegistration(0, smsMessageViewModel);
        this.mViewModel = smsMessageViewModel;
        synchronized (this) {
            // Bit 0x1 appears in every text and hint mask, so a new view model refreshes the whole
            // form.
            this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // Only stores the flag: no dirty bit is set and no rebind is requested.
        this.isLoading = isLoading;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setActions((SmsEditActions) variable);
        } else if (6 == variableId) {
            setViewModel((SmsMessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onViewModelChanged((SmsMessageViewModel) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        String content;
        String name;
        String phone;
        String typeName;
        String dateText;
        String timeText;
        int hintVisibility;
        long j;
        // Copies and zeroes the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmsEditActions smsEditActions = this.mActions;
        SmsMessageViewModel smsMessageViewModel = this.mViewModel;
        // The outer mask 0x3F9 covers every bit that reads the view model, so an actions-only
        // change (0x4) skips all getter calls.
        if ((0b0000000000000000000000000000000000000000000000000000001111111001L & j) != 0) {
            // sending is read only when 0x1, 0x8 or 0x200 is set and a view model exists;
            // otherwise it is false. On the first pass without a view model the hint ends up GONE.
            boolean sending = (0b0000000000000000000000000000000000000000000000000000001000001001L & j) != 0 && smsMessageViewModel != null ? smsMessageViewModel.sending : false;
            if ((0b0000000000000000000000000000000000000000000000000000001000001001L & j) != 0) {
                // Records which branch of sending was taken as bit 0x800 or 0x400 in the local
                // copy j only; mDirtyFlags is not touched.
                j |= sending ? 0b0000000000000000000000000000000000000000000000000000100000000000L : 0b0000000000000000000000000000000000000000000000000000010000000000L;
            }
            hintVisibility = sending ? View.VISIBLE : View.GONE;
            // Each getter runs only if its own bit or 0x1/0x200 is set. For example, after only
            // field 8 changes, j is 0x100: dateText is fetched and the other values stay null, and
            // they are not written because their masks fail too.
            dateText = ((0b0000000000000000000000000000000000000000000000000000001100000001L & j) == 0 || smsMessageViewModel == null) ? null : smsMessageViewModel.getDateText();
            name = ((0b0000000000000000000000000000000000000000000000000000001000010001L & j) == 0 || smsMessageViewModel == null) ? null : smsMessageViewModel.getName();
            phone = ((0b0000000000000000000000000000000000000000000000000000001000100001L & j) == 0 || smsMessageViewModel == null) ? null : smsMessageViewModel.getPhone();
            typeName = ((0b0000000000000000000000000000000000000000000000000000001001000001L & j) == 0 || smsMessageViewModel == null) ? null : smsMessageViewModel.getTypeName();
            timeText = ((0b0000000000000000000000000000000000000000000000000000001010000001L & j) == 0 || smsMessageViewModel == null) ? null : smsMessageViewModel.getTimeText();
            content = ((0b0000000000000000000000000000000000000000000000000000001000000001L & j) == 0 || smsMessageViewModel == null) ? null : smsMessageViewModel.getContent();
        } else {
            content = null;
            name = null;
            phone = null;
            typeName = null;
            dateText = null;
            timeText = null;
            hintVisibility = View.VISIBLE;
        }
        // Only on a full invalidation: click listeners, card visibility and text watchers are set
        // once.
        if ((0b0000000000000000000000000000000000000000000000000000001000000000L & j) != 0) {
            this.contactButton.setOnClickListener(this.contactClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            ViewVisibility.setVisible(this.clockCard, true);
            this.clockCard.setOnClickListener(this.clockCardClickListener);
            ViewVisibility.setVisible(this.folderCard, true);
            this.folderCard.setOnClickListener(this.folderCardClickListener);
            ViewVisibility.setVisible(this.dateCard, true);
            this.dateCard.setOnClickListener(this.dateCardClickListener);
            // Only the inverse-binding listener is given; the before, on and after callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, this.contentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
            this.pickDateButton.setOnClickListener(this.pickDateClickListener);
            this.pickTimeButton.setOnClickListener(this.pickTimeClickListener);
        }
        // The content mask is 0x201, so content refreshes only for a new view model, field 0 or a
        // full invalidation.
        if ((0b0000000000000000000000000000000000000000000000000000001000000001L & j) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, content);
        }
        if ((0b0000000000000000000000000000000000000000000000000000001000010001L & j) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((0b0000000000000000000000000000000000000000000000000000001000100001L & j) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((0b0000000000000000000000000000000000000000000000000000001100000001L & j) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, dateText);
        }
        if ((0b0000000000000000000000000000000000000000000000000000001001000001L & j) != 0) {
            TextViewBindingAdapter.setText(this.folderLabel, typeName);
        }
        if ((0b0000000000000000000000000000000000000000000000000000001010000001L & j) != 0) {
            TextViewBindingAdapter.setText(this.timeLabel, timeText);
        }
        // The same mask gates both reading sending and applying the visibility, so the hint always
        // matches the value just read.
        if ((0b0000000000000000000000000000000000000000000000000000001000001001L & j) != 0) {
            this.hintLabel.setVisibility(hintVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces pending bits with 0x200, which every text and hint mask contains, so the next pass
     * rewrites all views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000001000000000L;
        }
        requestRebind();
    }
}

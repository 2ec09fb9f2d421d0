/*
 * Connects an EditTaskGdActivity to the widgets of its inflated layout. Each widget is found by
 * resource id and stored in the activity's matching field. The clickable widgets also get a
 * debouncing listener that forwards every click to the activity's single OnClick method. The
 * constructor does all lookups and listener setup in one pass, and unbind undoes both halves: it
 * nulls the activity fields, then detaches and forgets each view that has a listener. The order of
 * calls is fixed: construct once after the layout exists, then unbind once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class EditTaskGdActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays non-null from construction until unbind, and unbind
     * treats null as the sign that bindings were already cleared.
     */
    private EditTaskGdActivity target;
    /**
     * This and the following View fields hold each view that was given a click listener. They are
     * kept only so unbind can remove those listeners; views without listeners are not stored here.
     */
    private View originPortView;
    private View transitPortView;
    private View destinationPortView;
    private View businessContactView;
    private View onSiteContactView;
    private View arriveCjkTimeView;
    private View berthingTimeView;
    private View loadingTimeView;
    private View unloadingTimeView;
    private View gbContactView;
    private View mdgContactView;
    private View createView;
    private View consignerView;
    private View receiverView;
    private View bidderView;
    private View cargoOwnerView;
    private View addView;

    /**
     * Form for an activity: it searches the window's decor view, so the content view must already
     * be set or the first required lookup fails. Both constructors are marked for the UI thread
     * because they read views and set listeners.
     */
    @UiThread
    public EditTaskGdActivity_ViewBinding(EditTaskGdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup from source is required. A missing id, or a view of the wrong class, stops
     * construction with an IllegalStateException whose message includes the description string,
     * for example "field 'tv_consigner'".
     */
    @UiThread
    public EditTaskGdActivity_ViewBinding(final EditTaskGdActivity target, View source) {
        this.target = target;

        // A view that is only a field needs just a lookup and a cast, done together in one call.
        target.tv_consigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tv_consigner'", AppCompatTextView.class);
        target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
        target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", AppCompatTextView.class);
        target.tv_bidder = Utils.findRequiredViewAsType(source, R.id.tv_bidder, "field 'tv_bidder'", AppCompatTextView.class);
        target.tv_cargoOwner = Utils.findRequiredViewAsType(source, R.id.tv_cargoOwner, "field 'tv_cargoOwner'", AppCompatTextView.class);
        // For a view that is both a field and a click target, the raw view is found first. The
        // same reference is then cast into the field, saved for unbind and given a listener. The
        // description names both uses, so a lookup error points to either one.
        View view = Utils.findRequiredView(source, R.id.tv_originPort, "field 'tv_originPort' and method 'OnClick'");
        target.tv_originPort = Utils.castView(view, R.id.tv_originPort, "field 'tv_originPort'", AppCompatTextView.class);
        originPortView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by
        // an earlier debounced click has run. A fast double tap therefore reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener here calls the same OnClick with the clicked view, so that view
                // is the only thing that tells the sources apart. The anonymous class captures
                // target, so the view holds a reference to the activity until unbind removes the
                // listener.
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transitPort, "field 'tv_transitPort' and method 'OnClick'");
        target.tv_transitPort = Utils.castView(view, R.id.tv_transitPort, "field 'tv_transitPort'", AppCompatTextView.class);
        transitPortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_destinationPort, "field 'tv_destinationPort' and method 'OnClick'");
        target.tv_destinationPort = Utils.castView(view, R.id.tv_destinationPort, "field 'tv_destinationPort'", AppCompatTextView.class);
        destinationPortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.tv_biz = Utils.findRequiredViewAsType(source, R.id.tv_biz, "field 'tv_biz'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_business_contact, "field 'tv_business_contact' and method 'OnClick'");
        target.tv_business_contact = Utils.castView(view, R.id.tv_business_contact, "field 'tv_business_contact'", AppCompatTextView.class);
        businessContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_on_site_contact, "field 'tv_on_site_contact' and method 'OnClick'");
        target.tv_on_site_contact = Utils.castView(view, R.id.tv_on_site_contact, "field 'tv_on_site_contact'", AppCompatTextView.class);
        onSiteContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // sw_cdType and ll_sea_ship are bound without listeners. Any reaction to them must be set
        // up by the activity itself.
        target.sw_cdType = Utils.findRequiredViewAsType(source, R.id.sw_cdType, "field 'sw_cdType'", SwitchButton.class);
        target.ll_sea_ship = Utils.findRequiredViewAsType(source, R.id.ll_sea_ship, "field 'll_sea_ship'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_arriveCjkTime, "field 'tv_arriveCjkTime' and method 'OnClick'");
        target.tv_arriveCjkTime = Utils.castView(view, R.id.tv_arriveCjkTime, "field 'tv_arriveCjkTime'", AppCompatTextView.class);
        arriveCjkTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_berthingTime, "field 'tv_berthingTime' and method 'OnClick'");
        target.tv_berthingTime = Utils.castView(view, R.id.tv_berthingTime, "field 'tv_berthingTime'", AppCompatTextView.class);
        berthingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_loadingTime, "field 'tv_loadingTime' and method 'OnClick'");
        target.tv_loadingTime = Utils.castView(view, R.id.tv_loadingTime, "field 'tv_loadingTime'", AppCompatTextView.class);
        loadingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unloadingTime, "field 'tv_unloadingTime' and method 'OnClick'");
        target.tv_unloadingTime = Utils.castView(view, R.id.tv_unloadingTime, "field 'tv_unloadingTime'", AppCompatTextView.class);
        unloadingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // tv_tonnage and the freight price edit field are only bound. Their text is read or
        // written by the activity, not by this binder.
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        target.ed_freightPrice = Utils.findRequiredViewAsType(source, R.id.ed_freightPrice, "field 'ed_freightPrice'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gbContact, "field 'tv_gbContact' and method 'OnClick'");
        target.tv_gbContact = Utils.castView(view, R.id.tv_gbContact, "field 'tv_gbContact'", AppCompatTextView.class);
        gbContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mdgContact, "field 'tv_mdgContact' and method 'OnClick'");
        target.tv_mdgContact = Utils.castView(view, R.id.tv_mdgContact, "field 'tv_mdgContact'", AppCompatTextView.class);
        mdgContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // The four image views go into fixed fields img_1 to img_4, with no listeners.
        target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", AppCompatImageView.class);
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", AppCompatImageView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", AppCompatImageView.class);
        target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'OnClick'");
        target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // The field rlCoal is filled from the id rv_coal. The description string uses the field
        // name, so a lookup error names rlCoal.
        target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
        // The consigner, receiver, bidder and cargo-owner rows are bound as RelativeLayout
        // containers with listeners, while their text views above have none. Clicks on these rows
        // reach OnClick with the row itself as the clicked view.
        view = Utils.findRequiredView(source, R.id.rl_consigner, "field 'rl_consigner' and method 'OnClick'");
        target.rl_consigner = Utils.castView(view, R.id.rl_consigner, "field 'rl_consigner'", RelativeLayout.class);
        consignerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_receiver, "field 'rl_receiver' and method 'OnClick'");
        target.rl_receiver = Utils.castView(view, R.id.rl_receiver, "field 'rl_receiver'", RelativeLayout.class);
        receiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bidder, "field 'rl_bidder' and method 'OnClick'");
        target.rl_bidder = Utils.castView(view, R.id.rl_bidder, "field 'rl_bidder'", RelativeLayout.class);
        bidderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cargoOwner, "field 'rl_cargoOwner' and method 'OnClick'");
        target.rl_cargoOwner = Utils.castView(view, R.id.rl_cargoOwner, "field 'rl_cargoOwner'", RelativeLayout.class);
        cargoOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // tv_add has no field on the activity. Its view is kept only in addView so the listener
        // can be removed later, and its description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call this version, or the fields and listeners are not
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditTaskGdActivity target = this.target;
        // A second call to unbind throws here instead of doing nothing. The local copy lets the
        // rest of the method use the activity after the field has been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before touching any view marks the binder as cleared. A later call fails
        // even if a step below throws.
        this.target = null;

        // Clearing the activity fields drops its references to the widgets. Any activity code that
        // reads these fields after unbind sees null.
        target.tv_consigner = null;
        target.tv_receiver = null;
        target.tv_shipper = null;
        target.tv_bidder = null;
        target.tv_cargoOwner = null;
        target.tv_originPort = null;
        target.tv_transitPort = null;
        target.tv_destinationPort = null;
        target.tv_biz = null;
        target.tv_business_contact = null;
        target.tv_on_site_contact = null;
        target.sw_cdType = null;
        target.ll_sea_ship = null;
        target.tv_arriveCjkTime = null;
        target.tv_berthingTime = null;
        target.tv_loadingTime = null;
        target.tv_unloadingTime = null;
        target.tv_tonnage = null;
        target.ed_freightPrice = null;
        target.tv_gbContact = null;
        target.tv_mdgContact = null;
        target.img_1 = null;
        target.img_2 = null;
        target.img_3 = null;
        target.img_4 = null;
        target.tv_create = null;
        target.rlCoal = null;
        target.rl_consigner = null;
        target.rl_receiver = null;
        target.rl_bidder = null;
        target.rl_cargoOwner = null;

        // Removing each listener breaks the view-to-activity reference that its captured target
        // created. Nulling the view field then lets the binder release the view too. Each field is
        // used without a null check, so unbind relies on the constructor having finished.
        originPortView.setOnClickListener(null);
        originPortView = null;
        transitPortView.setOnClickListener(null);
        transitPortView = null;
        destinationPortView.setOnClickListener(null);
        destinationPortView = null;
        businessContactView.setOnClickListener(null);
        businessContactView = null;
        onSiteContactView.setOnClickListener(null);
        onSiteContactView = null;
        arriveCjkTimeView.setOnClickListener(null);
        arriveCjkTimeView = null;
        berthingTimeView.setOnClickListener(null);
        berthingTimeView = null;
        loadingTimeView.setOnClickListener(null);
        loadingTimeView = null;
        unloadingTimeView.setOnClickListener(null);
        unloadingTimeView = null;
        gbContactView.setOnClickListener(null);
        gbContactView = null;
        mdgContactView.setOnClickListener(null);
        mdgContactView = null;
        createView.setOnClickListener(null);
        createView = null;
        consignerView.setOnClickListener(null);
        consignerView = null;
        receiverView.setOnClickListener(null);
        receiverView = null;
        bidderView.setOnClickListener(null);
        bidderView = null;
        cargoOwnerView.setOnClickListener(null);
        cargoOwnerView = null;
        // addView is cleared like the others, but it has no activity field to null above.
        addView.setOnClickListener(null);
        addView = null;
    }
}

/*
 * Lists stored notifications. A dbHandler opened in onCreate is shared by the presenter, which
 * loads the notifications, and by each adapter built to show them. onCreateView attaches an
 * adapter over an empty list before calling loadNotification, and loadNotif swaps in a fresh
 * adapter for the returned list. Errors show a dialog and then the empty state, the third child of
 * va.
 */
package com.mibefen.absenpegawaigos.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibefen.absenpegawaigos.BaseFragment;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.helper.dbHandler;
import com.mibefen.absenpegawaigos.interfaces.notification.NotificationPresenters;
import com.mibefen.absenpegawaigos.interfaces.notification.NotificationView;
import com.mibefen.absenpegawaigos.models.Notification;
import com.mibefen.absenpegawaigos.views.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentNotification extends BaseFragment implements NotificationView {

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private Context ctx;
    /**
     * Shared by the presenter and by every NotificationAdapter created here.
     */
    private dbHandler db;
    private NotificationPresenters presenters;
    @BindView(R.id.rvNotification) RecyclerView rv;
    @BindView(R.id.vA) ViewAnimator va;

    private List<Notification> list = new ArrayList<>();

    public static FragmentNotification newInstance(){
        return new FragmentNotification();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getContext();
        db = new dbHandler(ctx);
        // The concrete presenter class has the same simple name as the imported interface, so it
        // is written fully qualified.
        presenters = new com.mibefen.absenpegawaigos.presenters.NotificationPresenters(db,this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_notification, container, false);
        ButterKnife.bind(this,v);
        mLayoutManager = new LinearLayoutManager(ctx);
        rv.setLayoutManager(mLayoutManager);
        // Attached with the empty list so the view has an adapter before data arrives.
        mAdapter = new NotificationAdapter(list,ctx,db);
        rv.setAdapter(mAdapter);
        presenters.loadNotification();
        return v;
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(getActivity(), msg);
        nothingToShow();
    }

    @Override
    public void showLoading() {
        initLoading(va);
    }

    @Override
    public void loadNotif(List<Notification> list) {
        this.list = list;
        // Replaces the adapter instead of changing the old one, which still holds the previous
        // list.
        mAdapter = new NotificationAdapter(this.list,ctx,db);
        rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void nothingToShow() {
        va.setDisplayedChild(2);
    }

    @Override
    public void hideLoading() {
        initView(va);
    }
}

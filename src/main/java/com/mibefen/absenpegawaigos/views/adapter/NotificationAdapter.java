package com.mibefen.absenpegawaigos.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.helper.dbHandler;
import com.mibefen.absenpegawaigos.interfaces.RecyclerViewItemClickListener;
import com.mibefen.absenpegawaigos.models.Notification;
import com.mibefen.absenpegawaigos.views.ActivityNotification;

import java.util.List;

/**
 * Notification rows; a tap opens ActivityNotification, a long press deletes the notification.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> implements RecyclerViewItemClickListener {
    private List<Notification> list;
    private Context ctx;
    private dbHandler db;

    public NotificationAdapter(List<Notification> list, Context ctx, dbHandler db) {
        this.list = list;
        this.ctx = ctx;
        this.db = db;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.desc.setText(list.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view, int position) {
        Intent i = new Intent(ctx, ActivityNotification.class);
        i.putExtra(Constant.TITLE, list.get(position).getTitle());
        i.putExtra(Constant.DESC, list.get(position).getDesc());
        ctx.startActivity(i);
    }

    @Override
    public void onLongClick(View view, int position) {
        db.deleteNotif(list.get(position).getId());
        list.remove(position);
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc;

        ViewHolder(View v, final RecyclerViewItemClickListener listener) {
            super(v);
            title = v.findViewById(R.id.tvTitle);
            desc = v.findViewById(R.id.tvDesc);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view, getAdapterPosition());
                }
            });
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onLongClick(view, getAdapterPosition());
                    return true;
                }
            });
        }
    }
}

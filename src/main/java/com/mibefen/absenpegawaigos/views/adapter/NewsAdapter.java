package com.mibefen.absenpegawaigos.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.RecyclerViewItemClickListener;
import com.mibefen.absenpegawaigos.models.NewsGos;
import com.mibefen.absenpegawaigos.views.ActivityNewsDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * News rows; a tap opens the item in ActivityNewsDetail.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> implements RecyclerViewItemClickListener {
    private List<NewsGos> list;
    private Context ctx;

    public NewsAdapter(List<NewsGos> list, Context ctx) {
        this.list = list;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsGos news = list.get(position);
        holder.title.setText(news.getTitle());
        holder.publisher.setText(news.getPublisher());
        holder.date.setText(news.getPublish_date());
        Picasso.with(ctx)
                .load(news.getHeadline_image())
                .error(R.drawable.ic_cloud_off_black_48dp)
                .placeholder(R.drawable.ic_cloud_off_black_48dp)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view, int position) {
        Intent i = new Intent(ctx, ActivityNewsDetail.class);
        i.putExtra("news_id", list.get(position).getNews_id());
        ctx.startActivity(i);
    }

    @Override
    public void onLongClick(View view, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, publisher, date;
        ImageView image;

        ViewHolder(View v, final RecyclerViewItemClickListener listener) {
            super(v);
            title = v.findViewById(R.id.title);
            publisher = v.findViewById(R.id.publisher);
            date = v.findViewById(R.id.tvScheduleDate);
            image = v.findViewById(R.id.ivNewsHeadImage);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view, getAdapterPosition());
                }
            });
        }
    }
}

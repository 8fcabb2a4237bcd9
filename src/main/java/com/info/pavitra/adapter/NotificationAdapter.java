/*
 * Adapter that lists NotificationDto.Notification entries in the shared activity_crime_detail_item
 * row layout. Only the name gets the "N/A" fallback. Father name, preventive action and police
 * station are written as "" plus the value, so a null shows as the text null. The criminal image
 * is fetched through Picasso only when its name passes the check, and a tap opens
 * NotificationDetailActivity with the record.
 */
package com.info.pavitra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.info.pavitra.R;
import com.info.pavitra.activity.NotificationDetailActivity;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.NotificationDto;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    Context context;
    /**
     * Kept as passed; binding and getItemCount read it live.
     */
    List<NotificationDto.Notification> notificationList;

    public NotificationAdapter(Context context, List<NotificationDto.Notification> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_crime_detail_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.e("payment History size.", notificationList.size() + "");
        // The name is trimmed only for the check, a missing one as "null"; the stored value is
        // shown untrimmed.
        if (!CommonFunction.checkStringValidity(("" + notificationList.get(position).getCriminalName()).trim()))
            holder.txt_name.setText("" + notificationList.get(position).getCriminalName());
        else
            holder.txt_name.setText("N/A");
        // No validity check on these three, so an empty value leaves the field blank and a null
        // prints null.
        holder.txt_father_name.setText("" + notificationList.get(position).getCriminalFatherName());
        holder.txt_preventive_action.setText("" + notificationList.get(position).getPreventiveAction());
        holder.txt_police_station.setText("" + notificationList.get(position).getPoliceStation());

        String imageUrl = notificationList.get(position).getCriminalImage();
        Log.e("criminal_image name.", "" + imageUrl);
        // The image is requested only when checkStringValidity returns false. Otherwise a recycled
        // row drops its earlier request and photo and shows noimage.
        if (!CommonFunction.checkStringValidity(imageUrl)) {
            // Both placeholder and error are noimage and the callbacks are empty, so a failed
            // download simply leaves noimage.
            Picasso.with(context).load(UrlUtil.ImageUrl + imageUrl).placeholder(R.drawable.noimage).error(R.drawable.noimage).into(holder.image_view, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
        } else {
            Picasso.with(context).cancelRequest(holder.image_view);
            holder.image_view.setImageResource(R.drawable.noimage);
        }

        // The record travels under "BUNDLE" and the raw name under "toolbar_string", using the
        // position captured when this row was bound.
        holder.parent_layouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) // implement onClickListener
            {
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                intent.putExtra("BUNDLE",  notificationList.get(position));
                intent.putExtra("toolbar_string",  notificationList.get(position).getCriminalName());
                context.startActivity(intent);
            }
        });
        // Even positions get #a154ff and odd ones #4CAF50; for example, the third row, position 2,
        // is #a154ff.
        if (position % 2 == 1) {
            holder.txt_background.setBackgroundColor(Color.parseColor("#4CAF50"));
        } else {
            holder.txt_background.setBackgroundColor(Color.parseColor("#a154ff"));
        }
    }

    /**
     * Unlike the two criminal adapters, this holder looks up no bound-over view, so that view in
     * the shared layout is never written.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout parent_layouts;
        TextView txt_name, txt_father_name, txt_police_station, txt_preventive_action, txt_background;
        ImageView image_view;

        public ViewHolder(View v) {
            super(v);
            parent_layouts = v.findViewById(R.id.parent_layouts);
            txt_name = v.findViewById(R.id.txt_name);
            txt_preventive_action = v.findViewById(R.id.txt_preventive_action);
            txt_father_name = v.findViewById(R.id.txt_father_name);
            txt_police_station = v.findViewById(R.id.txt_police_station);
            txt_background = v.findViewById(R.id.txt_background);
            image_view = v.findViewById(R.id.image_view);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no bind calls.
        return notificationList.size();
    }
}

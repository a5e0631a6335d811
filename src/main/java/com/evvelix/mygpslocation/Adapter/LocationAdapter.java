/*
 * Shows saved locations as a scrolling list. Each row is inflated from single_location and filled
 * from one LocationTable in the list given to the constructor. Its five icons pass that row's
 * record to the LocationListener set later. The adapter reads the list by reference on every count
 * and bind, so whoever owns the list must call the RecyclerView notify methods after changing it.
 * The listener lives in a field, not a constructor argument, so setLocationListener has to run
 * before a user taps any row icon.
 */
package com.evvelix.mygpslocation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.mygpslocation.Database.LocationTable;
import com.evvelix.mygpslocation.Interfaces.LocationListener;
import com.evvelix.mygpslocation.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    List<LocationTable> locationTableList;
    Context context;
    LocationListener locationListener;
    /**
     * The pattern gives a two-digit day and month, a four-digit year, hours 01 to 12 and an AM or
     * PM marker. It uses the device's default locale and time zone, and all rows of this adapter
     * share one instance.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");

    public LocationAdapter(Context context, List<LocationTable> locationTableList) {
        this.context = context;
        this.locationTableList = locationTableList;

    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
        // still lets the row's layout parameters be read against the list.
        View view = layoutInflater.inflate(R.layout.single_location, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        // This is final so the click listeners below capture this row's record. A recycled holder
        // gets new listeners on its next bind, replacing the old ones, so a tap always reports the
        // record currently shown.
        final LocationTable locationTable = locationTableList.get(position);
        holder.tvTitle.setText(locationTable.getTITLE());
        holder.tvAddress.setText(locationTable.getADDRESS());
        // The two doubles are joined with a comma and no space, so 12.5 and 77.25 show as
        // 12.5,77.25.
        holder.tvLatLong.setText(locationTable.getLATITUDE() + "," + locationTable.getLONGITUDE());
        // Date(long) reads getTIME as milliseconds since the epoch.
        holder.tvTime.setText(simpleDateFormat.format(new Date(locationTable.getTIME())));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationListener.onDeleteClick(locationTable);
            }
        });


        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationListener.onShareClick(locationTable);
            }
        });
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationListener.onCopyClick(locationTable);
            }
        });
        holder.mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationListener.onMicClick(locationTable);
            }
        });
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationListener.onNavigateClick(locationTable);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it always matches the positions
        // onBindViewHolder can index.
        return locationTableList.size();
    }

    /**
     * Caches a row's child views once per inflated row, so binding only sets text and listeners.
     * Any id absent from single_location leaves its field null.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvAddress, tvTime, tvLatLong;
        ImageView share, delete, navigation, copy, mic;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvLatLong = itemView.findViewById(R.id.tvLatLong);
            share = itemView.findViewById(R.id.share);
            delete = itemView.findViewById(R.id.delete);
            // The field navigation is looked up by the id navigate.
            navigation = itemView.findViewById(R.id.navigate);
            copy = itemView.findViewById(R.id.copy);
            mic = itemView.findViewById(R.id.mic);

        }
    }
}

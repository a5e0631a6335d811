/*
 * Lists the saved places in a RecyclerView and handles the row actions that LocationAdapter
 * reports through LocationListener. onCreate loads the list once and hands that same object to the
 * adapter. Each delete removes the row from the database and from this list, notifies the adapter,
 * then recomputes the empty panel. Copy, share and navigate reuse the static helpers of
 * MainActivity. The mic reads a row aloud through a TextToSpeech engine that is shut down in
 * onDestroy.
 */
package com.evvelix.mygpslocation;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvelix.mygpslocation.Adapter.LocationAdapter;
import com.evvelix.mygpslocation.Database.AppDataBase;
import com.evvelix.mygpslocation.Database.LocationDao;
import com.evvelix.mygpslocation.Database.LocationTable;
import com.evvelix.mygpslocation.Interfaces.LocationListener;
import com.evvelix.mygpslocation.databinding.ActivityLocationBinding;

import java.util.List;

/**
 * History screen: every saved location, with the row actions of LocationAdapter.
 */
public class LocationActivity extends AppCompatActivity implements LocationListener {
    ActivityLocationBinding binding;
    LocationDao locationDao;
    /**
     * Loaded only in onCreate and never reloaded on resume. Places saved on the main screen
     * therefore appear only when this activity is created again.
     */
    List<LocationTable> locationTableList;
    LocationAdapter locationAdapter;
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tbLocation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        locationDao = AppDataBase.getInstance(this).locationDao();
        locationTableList = locationDao.getAll();
        locationAdapter = new LocationAdapter(this, locationTableList);
        locationAdapter.setLocationListener(this);
        binding.rvLocationList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocationList.setAdapter(locationAdapter);
        textToSpeech = new TextToSpeech(this, status -> { });
        // Runs once after the list loads, so an empty history shows llEmpty from the start.
        showEmpty();
    }

    void showEmpty() {
        binding.llEmpty.setVisibility(locationTableList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteClick(LocationTable locationTable) {
        // The index must be read before the list changes, because notifyItemRemoved needs the
        // position the row held.
        int position = locationTableList.indexOf(locationTable);
        locationDao.delete(locationTable);
        // Removes by index from the list handed to the adapter, before notifying, so the adapter's
        // item count drops in step with the removal.
        locationTableList.remove(position);
        locationAdapter.notifyItemRemoved(position);
        showEmpty();
    }

    @Override
    public void onCopyClick(LocationTable locationTable) {
        MainActivity.copy(this, locationTable);
    }

    @Override
    public void onShareClick(LocationTable locationTable) {
        MainActivity.share(this, locationTable);
    }

    @Override
    public void onNavigateClick(LocationTable locationTable) {
        MainActivity.navigate(this, locationTable);
    }

    @Override
    public void onMicClick(LocationTable locationTable) {
        // Speaks the title, then the address, for example "Place 1. 1 Main St". QUEUE_FLUSH drops
        // any speech still playing, so a second tap starts over.
        textToSpeech.speak(locationTable.getTITLE() + ". " + locationTable.getADDRESS(),
                TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any other item, including the up arrow, goes to the default handling, which routes home
        // to onSupportNavigateUp.
        if (item.getItemId() != R.id.delete_all) {
            return super.onOptionsItemSelected(item);
        }
        // Deletes exactly the rows loaded into this list, then clears the list.
        // notifyDataSetChanged is used because every position changes at once.
        locationDao.deleteAll(locationTableList);
        locationTableList.clear();
        locationAdapter.notifyDataSetChanged();
        showEmpty();
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine, so onMicClick must not run after this point.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}

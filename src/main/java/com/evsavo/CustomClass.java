/*
 * Shows song titles as list rows and opens a player screen when a row is tapped. Each row shows
 * the title after passing it through TamilUtil.convertToTamil with mode 0, in an asset font. Rows
 * alternate two backgrounds and text colours. A tap starts SongActivity with the converted title
 * and the raw audio id at the same position. The title list and the id list are read by the same
 * index, so they must stay aligned.
 */
package com.evsavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evsavo.tamil.TamilUtil;

import java.util.ArrayList;

public class CustomClass extends BaseAdapter {

private Activity activity;
    private ArrayList<String> data;
    /**
     * Holds raw resource ids, matched to data by index. It must be at least as long as data,
     * because a tap on any row reads songs.get(position).
     */
    private ArrayList<Integer> songs;

    private LayoutInflater inflater = null;

    public CustomClass(Activity a, ArrayList<String> d, ArrayList<Integer> s) {
        activity = a;
        data = d;
        songs = s;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // Returns the position itself rather than the title, as getItemId does.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_row, parent, false);
        }
        TextView title = vi.findViewById(R.id.title);
        // Loads the font from assets again on each getView call, including for recycled rows.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/Adaana.ttf");
        final String str_converted_tamil = TamilUtil.convertToTamil(0,data.get(position).toString());
        title.setTypeface(tf);
        title.setSelected(true);
        title.setText(str_converted_tamil);

        // Even rows get list_selector with black text and odd rows get second_list_selector with
        // white text; for example, row 3 is white.
        if(position%2==0){
            vi.setBackgroundResource(R.drawable.list_selector);
            title.setTextColor(Color.BLACK);
        }
        else if(position%2==1){
            vi.setBackgroundResource(R.drawable.second_list_selector);
            title.setTextColor(Color.WHITE);

        }


vi.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
    Intent i = new Intent(activity, SongActivity.class);
    // Sends the already converted text, so SongActivity shows it as given.
    i.putExtra("TITLE",str_converted_tamil);
    i.putExtra("MP3",songs.get(position));
    activity.startActivity(i);
    }
});

 return vi;

}
 }

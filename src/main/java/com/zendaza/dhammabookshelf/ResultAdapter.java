/*
 * Feeds a ListView from a private copy of the ResultList items. Count, item and id are read from
 * that copy, and the id is simply the position. getView fills the five TextViews of a result_item
 * row, inflating the row only when the list hands back no recycled view. Later changes to the
 * caller's list never reach the adapter.
 */
package com.zendaza.dhammabookshelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each book detail in layout result_item.
 */
public class ResultAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Filled once by the constructor and never changed afterwards, so positions stay valid for as
     * long as the adapter lives.
     */
    private ArrayList<ResultList> booklist;

    public ResultAdapter(Context context, ArrayList<ResultList> booklist) {
        inflater = LayoutInflater.from(context);
        // A null list throws here, before the ListView is handed the adapter.
        this.booklist = new ArrayList<ResultList>(booklist);
    }

    @Override
    public int getCount() {
        return booklist.size();
    }

    @Override
    public Object getItem(int position) {
        return booklist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id. This holds because the copied list never changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds the texts of its earlier book. Each of the five fields is
        // therefore set on every call.
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row its layout params and
            // leaves adding the row to the ListView.
            convertView = inflater.inflate(R.layout.result_item, parent, false);
        }
        ResultList item = booklist.get(position);
        ((TextView) convertView.findViewById(R.id.resAut)).setText(item.getAuthor());
        ((TextView) convertView.findViewById(R.id.resTit)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.resAcc)).setText(item.getAccno());
        ((TextView) convertView.findViewById(R.id.resDate)).setText(item.getDate());
        ((TextView) convertView.findViewById(R.id.resSize)).setText(item.getFileSize());
        return convertView;
    }
}

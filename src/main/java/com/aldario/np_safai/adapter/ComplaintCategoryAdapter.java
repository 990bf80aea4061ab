/*
 * Feeds a grid of complaint categories where each cell shows only an image. getView inflates the
 * layout resource passed to the constructor and has Picasso load the category's image URL into its
 * maincategory ImageView. Count, item and id all come straight from the ArrayList, so the adapter
 * reflects that list as it currently stands.
 */
package com.aldario.np_safai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldario.np_safai.R;
import com.aldario.np_safai.modal.ComplaintCategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ComplaintCategoryAdapter extends BaseAdapter {
    final String imgDefaultUrl="http://api.civicapp.example/city_council/web_service/complaintCategoryList";
int res;
    Context ctx;
    LayoutInflater inflater;
    ArrayList<ComplaintCategoryModel> arrayList;

    public ComplaintCategoryAdapter(Context applicationContext, int row_product_list, ArrayList<ComplaintCategoryModel> arrayList) {
        this.ctx = applicationContext;
        res=row_product_list;
        this.arrayList = arrayList;
        // The inflater is fetched once here and reused by every getView call.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        gridView = inflater.inflate(res, null);

        final ImageView imageView = (ImageView) gridView.findViewById(R.id.maincategory);

            String stringLoad = arrayList.get(position).getImage();
        // Picasso shows the street_sweeping drawable until the download finishes, and the loading
        // drawable if it fails.
        Picasso.with(ctx)
                .load(stringLoad)
                .placeholder(R.drawable.street_sweeping)
                .error(R.drawable.loading)
                .into(imageView);

        return gridView;
    }
}

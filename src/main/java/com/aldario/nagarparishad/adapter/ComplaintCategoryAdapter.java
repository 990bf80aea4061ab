/*
 * Shows complaint categories as image tiles in an adapter-backed widget. The constructor stores
 * the list and the row layout id and obtains a LayoutInflater once. getCount and getItem read the
 * list directly, and getItemId returns the position itself. getView inflates the stored layout and
 * loads the item's image address into its maincategory ImageView through Picasso.
 */
package com.aldario.nagarparishad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldario.nagarparishad.R;
import com.aldario.np_safai.modal.ComplaintCategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ComplaintCategoryAdapter extends BaseAdapter {


    Context ctx;
    LayoutInflater inflater;
    int res;

    final String imgDefaultUrl = "http://api.civicapp.example/web_service/complaintCategoryList";
    ArrayList<ComplaintCategoryModel> arrayList;

    public ComplaintCategoryAdapter(Context context, int row_product_list, ArrayList<ComplaintCategoryModel> arrayList) {
        this.ctx = context;
        this.res = row_product_list;
        this.arrayList = arrayList;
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
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The null root means the layout's own root layout parameters are dropped, and a fresh
        // view is inflated on every call.
        View layoutView = inflater.inflate(res, null);
        ImageView imageView = (ImageView) layoutView.findViewById(R.id.maincategory);

        final String stringLoad =  arrayList.get(position).getImage();
        // Picasso shows street_sweeping while the image downloads and loading if the load fails,
        // filling imageView asynchronously once the bitmap arrives.
        Picasso.with(ctx).load(stringLoad)
                .placeholder(R.drawable.street_sweeping)
                .error(R.drawable.loading)
                .into(imageView);

        return layoutView;
    }
}

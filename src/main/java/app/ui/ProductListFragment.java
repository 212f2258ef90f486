/*
 * Turns a product list from its arguments into a ListView of localized titles. A tap builds a
 * ProductDetailFragment with the same list and the tapped position, then hands it to the activity,
 * which must be a NavigationHost.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.velbevan.hbg.R;
import com.velbevan.hbg.models.Product;

import java.util.ArrayList;

import app.ui2.NavigationHost;

/**
 * Lists the titles of the products that the chosen answers select; a tap opens that product.
 */
public class ProductListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the hosting activity is not a NavigationHost.
        NavigationHost host = (NavigationHost) getActivity();
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        ArrayList<Product> products = (ArrayList<Product>) getArguments().getSerializable(getString(R.string.b_product_list));
        // Titles keep the products' order, so a row's position indexes the same product.
        ArrayList<String> titles = new ArrayList<>();
        for (Product product : products) {
            titles.add(product.getLocalizedTitle());
        }
        ListView list = v.findViewById(R.id.lv_products);
        list.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Fragment f = new ProductDetailFragment();
            Bundle b = new Bundle();
            // The whole list goes along with the position, matching what ProductDetailFragment
            // reads back.
            b.putSerializable(getString(R.string.b_product_list), products);
            b.putInt(getString(R.string.b_product_position), position);
            f.setArguments(b);
            host.showFragment(f, true);
        });
        return v;
    }
}

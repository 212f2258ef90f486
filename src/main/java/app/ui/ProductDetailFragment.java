/*
 * Builds a product's detail view from its fragment arguments: the whole product list and a
 * position, under the keys ProductListFragment writes. The title and description come from the
 * product's localized getters. Missing arguments or a position outside the list throw.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velbevan.hbg.R;
import com.velbevan.hbg.models.Product;

import java.util.ArrayList;

/**
 * Shows the title and description of the product at the given position of the given list.
 */
public class ProductDetailFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product_detail, container, false);
        // Both keys are string resources, so they must match those used by the fragment that built
        // the Bundle.
        ArrayList<Product> products = (ArrayList<Product>) getArguments().getSerializable(getString(R.string.b_product_list));
        Product product = products.get(getArguments().getInt(getString(R.string.b_product_position)));
        ((TextView) v.findViewById(R.id.tv_product_title)).setText(product.getLocalizedTitle());
        ((TextView) v.findViewById(R.id.tv_product_desc)).setText(product.getLocalizedDescription());
        return v;
    }
}

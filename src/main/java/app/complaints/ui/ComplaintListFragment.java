package app.complaints.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;
import com.example.salman.qrscanner.MainActivity;

import adapters.ComplaintAdapter;
import listeners.ItemClickListener;
import parsers.ComplaintParser;
import utils.AppData;
import utils.ContextHolder;
import utils.ProgressHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import x0.n_2;
import x0.t_2;

import y0.k_2;
import y0.m_2;

/**
 * Lists the user's complaints, either the open ones or the addressed ones.
 */
public class ComplaintListFragment extends Fragment implements ItemClickListener {

    RecyclerView recyclerView;
    ComplaintAdapter adapter;
    final ProgressHelper loadingDialog = new ProgressHelper(n());
    private LinearLayoutManager layoutManager;
    private String filterType;
    private String extraParamTwo;

    public ComplaintListFragment() {
    }

    /**
     * The dialog is dismissed first so that it closes even when parsing fails.
     */
    private void showComplaints(String response) {
        loadingDialog.dismiss();

        try {
            JSONObject myResponse = new JSONObject(response);
            // A missing key throws JSONException, which is only printed, and the list is left
            // unchanged.
            JSONArray complaints = myResponse.getJSONArray("complaints_status");

            if(complaints!=null){

                // Each successful response replaces AppData.complaints and builds a new adapter.
                AppData.complaints = ComplaintParser.parse(complaints);

                adapter = new ComplaintAdapter(AppData.complaints, n(), this);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(n()));
                recyclerView.setAdapter(adapter);
            }
            else {
                Toast.makeText(n(), "You have no complaints yet", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Errors only close the dialog, and the user gets no message.
     */
    private void onRequestError(t_2 error) {
        loadingDialog.dismiss();

    }

    /**
     * param1 is read in o0 as the filter type, and "addressed" (in any case) selects addressed
     * complaints.
     */
    public static ComplaintListFragment newInstance(String param1, String param2) {
        ComplaintListFragment fragment = new ComplaintListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);

        fragment.w1(args);
        return fragment;
    }

    public void fetchComplaints() {
        loadingDialog.show("Please Wait", "Loading...", false);

        k_2 jsonObjectRequest = new k_2(1, "https://complaints.example/api/fp_complaints_status.json", response -> showComplaints(response), error -> onRequestError(error)) {
            @Override
            protected Map<String, String> o() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", AppData.session.getUserId());
                // filterType is set only when arguments are present. Without them, this line and
                // the title check in N0 throw NullPointerException.
                params.put("is_addressed", filterType.equalsIgnoreCase("addressed") ? "yes" : "no");
                return params;
            }
        };


        n_2 queue = m_2.a(n());
        queue.d().clear();
        queue.a(jsonObjectRequest);
    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);

        ContextHolder.context = n();

        if(filterType.equalsIgnoreCase("addressed"))
            ((MainActivity) n()).toolbar.setTitle("Addressed Complaints");
        else
            ((MainActivity) n()).toolbar.setTitle("Complaint Status");

        recyclerView = view.findViewById(R.id.rvComplaintPreChecks);

        setupRecyclerView(view);
        // The fetch starts after the RecyclerView is set up, so recyclerView is non-null when the
        // response arrives.
        fetchComplaints();


    }

    public void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rvComplaintPreChecks);
        layoutManager = new LinearLayoutManager(n());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.c_2());
        recyclerView.setHasFixedSize(true);
        recyclerView.h(new androidx.recyclerview.widget.d_2(n(), 1));
    }


    @Override
    public void o0(Bundle savedInstanceState) {
        super.o0(savedInstanceState);
        if (s() != null) {
            filterType = s().getString("param1");
            extraParamTwo = s().getString("param2");
        }
    }

    @Override
    public View s0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_complaints, container, false);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}

/*
 * Loads the signed-in user's complaints from a server and shows them in a list. onCreate reads the
 * filter from the fragment arguments. onViewCreated uses that filter to pick the toolbar title,
 * prepares the RecyclerView and calls fetchComplaints. fetchComplaints shows the progress dialog
 * and posts a Volley form request with the user id and an is_addressed flag. The success callback
 * (showComplaints) and the error callback (onRequestError) both dismiss that dialog. On success
 * the parsed list is stored in the shared AppData.complaints and bound to a new adapter.
 */
package app.complaints.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;
import com.example.salman.qrscanner.MainActivity;

import adapters.ComplaintAdapter;
import listeners.OnItemClickListener;
import parsers.ComplaintParser;
import utils.AppData;
import utils.ContextHolder;
import utils.ProgressHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Lists the user's complaints, either the open ones or the addressed ones.
 */
public class ComplaintListFragment extends Fragment implements OnItemClickListener {

    RecyclerView recyclerView;
    ComplaintAdapter adapter;
    final ProgressHelper loadingDialog = new ProgressHelper(getActivity());
    private LinearLayoutManager layoutManager;
    private String filterType;
    private String extraParamTwo;

    public ComplaintListFragment() {
    }

    /**
     * Receives the raw response body from Volley. The dialog is dismissed first, so it closes
     * whether parsing succeeds or not.
     */
    private void showComplaints(String response) {
        loadingDialog.dismiss();

        try {
            JSONObject myResponse = new JSONObject(response);
            // A missing key gives null, and the user is told there are no complaints.
            JSONArray complaints = myResponse.optJSONArray("complaints_status");

            if(complaints!=null){

                // Replaces the shared list, so other code reading AppData.complaints sees only the
                // latest fetch.
                AppData.complaints = ComplaintParser.parse(complaints);

                // The fragment passes itself as the click listener, so item taps reach
                // onItemClick.
                adapter = new ComplaintAdapter(AppData.complaints, getActivity(), this);
                recyclerView.setHasFixedSize(true);
                // This layout manager replaces the one set in setupRecyclerView, while the divider
                // and animator added there stay.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
            }
            else {
                Toast.makeText(getActivity(), "You have no complaints yet", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // This is reached when the body is not a JSON object, for example an HTML error page,
            // and the user gets a generic message.
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error in getting results", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Errors close the dialog and tell the user.
     */
    private void onRequestError(VolleyError error) {
        loadingDialog.dismiss();
        Toast.makeText(getActivity(), "Error in connecting to server", Toast.LENGTH_SHORT).show();

    }

    /**
     * param1 is read in onCreate as the filter type, and "addressed" (in any case) selects addressed
     * complaints.
     */
    public static ComplaintListFragment newInstance(String param1, String param2) {
        ComplaintListFragment fragment = new ComplaintListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getParams runs when Volley builds the request body, so filterType and the user session are
     * read at send time, not when the request is created.
     */
    public void fetchComplaints() {
        loadingDialog.show("Please Wait", "Loading...", false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://complaints.example/api/fp_complaints_status.json", response -> showComplaints(response), error -> onRequestError(error)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // AppData.userSession must already be set, or this line fails before anything is
                // sent.
                params.put("user_id", AppData.userSession.getId());
                // filterType is set only when arguments are present. Without them, this line and
                // the title check in onViewCreated throw NullPointerException.
                params.put("is_addressed", filterType.equalsIgnoreCase("addressed") ? "yes" : "no");
                return params;
            }
        };


        // A fresh queue is made on each call, and its cache is cleared before the request is
        // added.
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.getCache().clear();
        queue.add(stringRequest);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Publishes the host activity through a shared static for other classes to use.
        ContextHolder.context = getActivity();

        // This cast requires the host activity to be MainActivity, with an initialised toolbar.
        if(filterType.equalsIgnoreCase("addressed"))
            ((MainActivity) getActivity()).toolbar.setTitle("Addressed Complaints");
        else
            ((MainActivity) getActivity()).toolbar.setTitle("Complaint Status");

        recyclerView = view.findViewById(R.id.rvComplaintPreChecks);

        // setupRecyclerView looks up the same view again and configures it before the request
        // starts.
        setupRecyclerView(view);
        fetchComplaints();


    }

    public void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rvComplaintPreChecks);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            filterType = getArguments().getString("param1");
            extraParamTwo = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_complaints, container, false);
    }

    /**
     * Item taps are received but do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

    }
}

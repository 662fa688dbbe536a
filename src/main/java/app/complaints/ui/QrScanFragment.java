/*
 * Gives the user three ways to start a complaint: scanning a QR tag, typing one in, or reporting
 * without a tag. Scanning is handed to the host MainActivity. Typing opens a dialog whose OK
 * handler cleans the text and starts RegisterComplaintActivity with the code, the user's facility
 * type and isTagged set to true. The untagged path starts the same activity with only isTagged set
 * to false.
 */
package app.complaints.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.berc.eye.R;
import com.example.salman.qrscanner.MainActivity;
import com.example.salman.qrscanner.RegisterComplaintActivity;

import utils.AppData;
import utils.ContextHolder;

/**
 * Lets the user scan a QR tag, type one in, or report an untagged complaint.
 */
public class QrScanFragment extends Fragment {

    int retryCount = 0;
    Button enterQrButton, untaggedButton;
    EditText qrInput;
    /**
     * Holds the last code accepted from the dialog, after spaces and line breaks are removed.
     */
    public String qrCode;

    //button
    private Button scanQrButton;

    public QrScanFragment() {
    }

    private void onEnterQrClicked(View view) {
        showQrInputDialog();
    }

    /**
     * The fragment does no scanning itself, so it only works inside MainActivity.
     */
    private void onScanClicked(View view) {
        ((MainActivity)getActivity()).onScanClicked();
    }

    /**
     * No QR code or facility type is passed here. The only extra is the isTagged flag.
     */
    private void onUntaggedClicked(View view) {
        Intent intent = new Intent(getActivity(), RegisterComplaintActivity.class);

        intent.putExtra("isTagged", false);

        getActivity().startActivity(intent);

    }

    /**
     * Removes spaces, newlines, the platform line separator, and finally every CR or LF. For
     * example, " 12 34\r\n" becomes "1234". Tabs and other whitespace are kept.
     */
    private void onQrDialogOk(EditText qrInput, DialogInterface dialog, int id) {

        qrCode = qrInput.getText().toString();


        qrCode = qrCode.replace(" ", "");
        qrCode = qrCode.replace("\n", "");
        qrCode = qrCode.replace(System.getProperty("line.separator"), "");
        qrCode = qrCode.replaceAll("\\r|\\n", "");

        // ContextHolder is initialised before the next activity starts.
        ContextHolder.init(getActivity());

        Intent intent = new Intent(getActivity(), RegisterComplaintActivity.class);
        // The assignment stores the code in AppData.qrCode and also passes the same value as the
        // extra.
        intent.putExtra("QRcode", AppData.qrCode = qrCode);
        intent.putExtra("facilityType", AppData.userSession.getFacilityType());
        intent.putExtra("isTagged", true);

        getActivity().startActivity(intent);

    }

    /**
     * Only closes the dialog, and no activity is started.
     */
    private static void onQrDialogCancel(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    private void showQrInputDialog() {
        AlertDialog.Builder inputQrDialog = new AlertDialog.Builder(getActivity());
        inputQrDialog.setTitle("QR Code");

        // The dialog reads its own EditText, not the qrInput field created in onViewCreated.
        final EditText qrInput = new EditText(getActivity());
        qrInput.setHint("QR Code goes here");
        // Shows a phone-style keypad for entering the code.
        qrInput.setInputType(InputType.TYPE_CLASS_PHONE);
        inputQrDialog.setView(qrInput);

        inputQrDialog.setPositiveButton("OK", (dialog, id) -> onQrDialogOk(qrInput, dialog, id));
        inputQrDialog.setNegativeButton("Cancel", (dialog, id) -> onQrDialogCancel(dialog, id));

        inputQrDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity)getActivity()).toolbar.setTitle("Scan");

        // Each button forwards its click to the matching private handler.
        scanQrButton = view.findViewById(R.id.btnScanQrTag);

        enterQrButton = view.findViewById(R.id.btnEnterQrTag);
        qrInput = new EditText(getActivity());

        enterQrButton.setOnClickListener(view1 -> onEnterQrClicked(view1));
        scanQrButton.setOnClickListener(view1 -> onScanClicked(view1));

        untaggedButton = view.findViewById(R.id.btnUntagged);
        untaggedButton.setOnClickListener(view1 -> onUntaggedClicked(view1));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }
}

/*
 * Asks the user to confirm removing a group, identified by the "operation_id" extra, and reports
 * the answer as an activity result. The operation must be a Folder in the operation manager,
 * otherwise the dialog closes at once. Its label, shortened past 20 characters, goes into one of
 * two confirmation texts, chosen by whether getFolders() is empty. Remove returns RESULT_OK with
 * "remove_confirm" set to true. Cancel, back and both failed checks end through finishWithResult
 * with result code 1234.
 */
package com.pelnobex.android.latch.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.c.Folder;
import com.pelnobex.android.latch.c.Operation;
import com.pelnobex.android.latch.j.FontUtils;

public class RemoveGroupDialog extends Activity {

	private TextView confirmationText;	
	private Button cancelButton;
	private Button removeButton;

	String operationId;
	
	final void finishWithResult() {
		
		// Each non-confirming exit uses this code with no data, so the caller can tell it apart
		// from the RESULT_OK confirmation.
		setResult(1234);
		finish();
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_remove_groups);
		
		// Force width to wrap content
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);		
		
		// Retrieve operation ID		
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("operation_id")) { 
			operationId = extras.getString("operation_id");
		}
		else {
			// finish() only schedules the close, so onCreate goes on to the lookup below with
			// operationId still null.
			finishWithResult();
		}
		
		//Load operation data
		Operation operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId); 
		
		// Only Folder operations are offered for removal; anything else ends with the cancel
		// result code.
		if (operation == null || !(operation instanceof Folder)) {
			finishWithResult();
			return;
		}
		
		// Retrieve group name
		String groupName = operation.getLabel();
		
		// Define label max length for text
		if (groupName.length() > 20) {
			// Labels longer than 20 characters keep their first 19 and get "(...)" appended, e.g.
			// a 25-character label becomes 19 characters plus "(...)", 24 in all.
			groupName = groupName.substring(0, 19) + "(...)";
		}
		
		// Set default confirmation text
		String confirmation = (operation.getFolders().isEmpty()) ? getString(R.string.groups_remove_confirmation_ifempty, groupName) : getString(R.string.groups_remove_confirmation, groupName);
		
		// Both confirmation formats take the shortened label as their argument.
		confirmationText = (TextView) findViewById(R.id.group_remove_confirmation);	
		confirmationText.setText(confirmation);		
		
		cancelButton = (Button) findViewById(R.id.group_cancel);
		FontUtils.applyFont(cancelButton, "fonts/roboto_light.ttf");
			
		cancelButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {				
				
				finishWithResult();
			}
		});						
		
		removeButton = (Button) findViewById(R.id.group_remove);
		FontUtils.applyFont(removeButton, "fonts/roboto_light.ttf");			
		
		removeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {				
				
				Intent intent = new Intent();                 
				// Only this path sets RESULT_OK; the caller reads "remove_confirm" from the
				// returned data.
				intent.putExtra("remove_confirm", true);
				setResult(Activity.RESULT_OK, intent); 
				
				finish();		
			}
		});		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean handled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handled = true;
			// Back counts as cancelling and sets the same result code as the cancel button.
			finishWithResult();
			break;
		default: {
			handled = super.onKeyDown(keyCode, event);
		}
		}

		return handled;
	}
	
    @Override
    protected void onPause() {
        
        super.onPause();
        // Paired with onActivityResumed in onResume to tell the application when this dialog
        // leaves the front.
        LatchApplication.onActivityPaused();
    }
    
    @Override
    protected void onResume() {
        
        super.onResume();
        LatchApplication.onActivityResumed();
    }		
}

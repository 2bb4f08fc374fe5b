/*
 * Shows a service to pair, found through the "operation_id" extra in the application's operation
 * manager, and lets the user set it up now or later. Setting up now replaces this screen with
 * K_MultiOperation for a multi-operation, or K_LastOperation otherwise, and passes the same id.
 * The later choice goes to SetupLaterClickListener. A "renamed" extra switches the header and
 * subtitle to their renamed texts, and the session is checked on every start.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.image.ImageLoader;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.session.SessionChecker;
import com.pelnobex.android.latch.util.FontUtils;

/**
 * Presenta el nombre del servicio a emparejar y espera la acción del usuario.
 */
public class C2_PairService extends Activity {

	/**
	 * Set in onCreate before populateViews and the button handlers run; both depend on it being
	 * non-null.
	 */
	Operation operation;
	
	/** Sobreescribe los datos de la vista */
	public void populateViews() {
		// The title takes the operation's name, and the logo URL is loaded through an ImageLoader
		// built on the application's image cache.
		TextView content = (TextView) findViewById(R.id.c2_content);
		TextView title = (TextView) findViewById(R.id.c2_title);
		TextView subtitle = (TextView) findViewById(R.id.c2_subtitle);
		FontUtils.applyFont(subtitle, "fonts/roboto_light.ttf");
		FontUtils.applyFont(content, "fonts/roboto_light.ttf");
		title.setText(operation.getName());
		subtitle.setText(getResources().getString(R.string.c2_subtitle));
		
		ImageView logoView = (ImageView) findViewById(R.id.c2_logo);
		ImageLoader imageLoader = new ImageLoader(LatchApplication.getInstance().getImageCache());
		imageLoader.loadImage(operation.getLogoUrl(), logoView, true);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c2_activity_pairservice);

		// Miramos si la actividad fue creada por rename
		final Bundle extras = getIntent().getExtras();
		// getExtras returns null when no extras were passed, which leaves fromRename false.
		boolean fromRename = extras != null && extras.containsKey("renamed");

		// Establece la cabecera
		RelativeLayout top = (RelativeLayout) findViewById(R.id.ab_background);
		top.setBackgroundResource(R.drawable.alert1_header);
		TextView title = (TextView) findViewById(R.id.ab_title);
		
		// Si esta actividad es creada por el rename mostramos su propio title si no se muestra el normal
		if(fromRename){
			title.setText(R.string.c2_multi_service_renamed);
			TextView subtitle = (TextView) findViewById(R.id.c2_subtitle);
			subtitle.setText(R.string.c2_multi_service_renamed_subtitle);
		}else title.setText(R.string.c2_actionbar_title);
		FontUtils.applyFont(title, "fonts/fs_joey_medium.ttf");

		Button ccl = (Button) findViewById(R.id.ab_close);
		ccl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Establece atributos de los elementos en la pantalla
		final String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
		// A missing operation gets no views filled and no buttons wired. Calling finish inside
		// onCreate makes the system skip onStart and onResume, so the session check in onStart
		// does not run either.
		if (operation == null) {
			// Si fuese null la aplicación ha perdido la referencia, así que salimos
			finish();
		}
		else {
			populateViews();

			final Button setupLater = (Button) findViewById(R.id.c2_button_setuplater);
			FontUtils.applyFont(setupLater, "fonts/roboto_light.ttf");
			setupLater.setOnClickListener(new SetupLaterClickListener(this));
			
			final Button setupNow = (Button) findViewById(R.id.c2_button_setupnow);
			FontUtils.applyFont(setupNow, "fonts/roboto_light.ttf");
			setupNow.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					final Intent intent;
					
					// Reads the operation fetched in onCreate, which cannot be null here because
					// the button is only wired when it was found.
					if(operation.isMultiOperation()) {
						intent = new Intent(C2_PairService.this,K_MultiOperation.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("operation_id",operationId);
					} else {
						intent = new Intent(C2_PairService.this,K_LastOperation.class);
					}

					// With CLEAR_TOP, if the target screen is already in the task, the activities
					// above it are removed rather than a second copy being stacked; finish then
					// removes this screen too.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("operation_id", operationId);
					startActivity(intent);
					// The upward slide marks moving forward, the opposite of the downward slide
					// the back key plays when leaving.
					overridePendingTransition(R.anim.translate_up_in, R.anim.translate_up_out);
					finish();

				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
    protected void onPause() {
    	super.onPause();
    	LatchApplication.activityPaused();
    }
	
	@Override 
	protected void onResume() { 
		super.onResume(); 
		LatchApplication.activityResumed();
	}

	@Override
	public void onStart() {
		super.onStart();
		final SessionChecker sessionChecker = new SessionChecker(this);
		sessionChecker.checkSession();
	}

}

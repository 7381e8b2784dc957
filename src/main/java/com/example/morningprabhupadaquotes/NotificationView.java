/*
 * Shows one text quote per calendar day, under a fixed image, in a screen built entirely in code.
 * onCreate builds a centered vertical LinearLayout holding an ImageView and a scrollable TextView,
 * and fills the text from readTxt(). readTxt reads the device's current month and day, picks that
 * month's array of raw resource ids, and opens the entry at index day-1. It copies that resource
 * byte by byte into the shared byteArrayOutputStream field and returns the buffer decoded as a
 * String. The twelve month arrays and the buffer are per-instance fields, set up when the activity
 * object is constructed, before onCreate runs.
 */
package com.example.morningprabhupadaquotes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.melredex.morningprabhupadaquotes.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * Activity that AlarmReceiver's notification opens through its PendingIntent content intent; it
 * has no XML layout and keeps no state besides the month arrays and the byte buffer.
 */
public class NotificationView extends Activity {
	
	/**
	 * The lint suppression covers API-level warnings for any call made inside onCreate.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity superclass must be initialised before setContentView is called at the end
		// of this method.
		super.onCreate(savedInstanceState);
	
	    LinearLayout linearLayout =new LinearLayout(this);
	    //Create LinearLayout Layout parameters
	    LayoutParams lpLinearLayout = new LayoutParams(
	     LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	    // With both dimensions set to fill the parent, CENTER gravity places the image and text in
	    // the middle of the screen, both horizontally and vertically.
	    linearLayout.setGravity(Gravity.CENTER);

	    //Make Orientation Vertical
	    linearLayout.setOrientation(LinearLayout.VERTICAL);

	    
	    
	    //Apply the layout parameters to the main layout
	    linearLayout.setLayoutParams(lpLinearLayout);
	    
	    //Create the Layout Parameters for image view
	    ImageView image = new ImageView(this);
	    // WRAP_CONTENT lets the image take its drawable's own size instead of stretching to the
	    // screen width.
	    LayoutParams lpImage =new LayoutParams(
	     LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	    
	    //Set image drawable from resources
	    image.setImageDrawable(getResources().getDrawable(R.drawable.prabhuquote));
	    // These are LinearLayout.LayoutParams, matching the parent they are added to.
	    image.setLayoutParams(lpImage);
	    
	    //Add above created imageview to the Layout
	    linearLayout.addView(image);
	    
	    //Create TextView and Show a text to the UI
	    TextView textview = new TextView(this);
	    LayoutParams lpTextView = new LayoutParams(
	    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    // Centers each line of the quote inside the TextView's own bounds, separately from the
	    // parent's gravity.
	    textview.setGravity(Gravity.CENTER);
	    textview.setLayoutParams(lpTextView);
	    // readTxt runs synchronously here on the UI thread, so the raw resource is fully read
	    // before the view is shown.
	    textview.setText(readTxt());
	    textview.setVerticalScrollBarEnabled(true);
	    // The TextView is not inside a ScrollView, so this movement method and the scrollbar above
	    // are what let a quote longer than the screen be scrolled.
	    textview.setMovementMethod(new ScrollingMovementMethod());
	    linearLayout.addView(textview);
	    
	    //Dynamically added layout is set in to the Activity
	    setContentView(linearLayout);
	}
	/**
	 * Index i holds the resource for day i+1, so the 31 entries cover every January date that
	 * DAY_OF_MONTH can return.
	 */
	int[] quoteArray_january={
			R.raw.jan01,
			R.raw.jan02,
			R.raw.jan03,
			R.raw.jan04,
			R.raw.jan05,
			R.raw.jan06,
			R.raw.jan07,
			R.raw.jan08,
			R.raw.jan09,
			R.raw.jan10,
			R.raw.jan11,
			
			R.raw.jan12,
			R.raw.jan13,
			R.raw.jan14,
			R.raw.jan15,
			R.raw.jan16,
			R.raw.jan17,
			R.raw.jan18,
			R.raw.jan19,
			R.raw.jan20,
			
			R.raw.jan21,
			R.raw.jan22,
			R.raw.jan23,
			R.raw.jan24,
			R.raw.jan25,
			R.raw.jan26,
			R.raw.jan27,
			R.raw.jan28,
			R.raw.jan29,
			R.raw.jan30,
			R.raw.jan31,};
	
	/**
	 * Has 29 entries so that indexes 0 to 28 all resolve; only indexes 0 to 27 map to distinct
	 * resources.
	 */
	int[] quoteArray_february={
			R.raw.feb01,
			R.raw.feb02,
			R.raw.feb03,
			R.raw.feb04,
			R.raw.feb05,
			R.raw.feb06,
			R.raw.feb07,
			R.raw.feb08,
			R.raw.feb09,
			R.raw.feb10,
			R.raw.feb11,
			
			R.raw.feb12,
			R.raw.feb13,
			R.raw.feb14,
			R.raw.feb15,
			R.raw.feb16,
			R.raw.feb17,
			R.raw.feb18,
			R.raw.feb19,
			R.raw.feb20,
			
			R.raw.feb21,
			R.raw.feb22,
			R.raw.feb23,
			R.raw.feb24,
			R.raw.feb25,
			R.raw.feb26,
			R.raw.feb27,
			R.raw.feb28,
			R.raw.feb28};
	
	/**
	 * 31 entries, one per March day, in day order.
	 */
	int[] quoteArray_march={
			R.raw.mar01,
			R.raw.mar02,
			R.raw.mar03,
			R.raw.mar04,
			R.raw.mar05,
			R.raw.mar06,
			R.raw.mar07,
			R.raw.mar08,
			R.raw.mar09,
			R.raw.mar10,
			R.raw.mar11,
			
			R.raw.mar12,
			R.raw.mar13,
			R.raw.mar14,
			R.raw.mar15,
			R.raw.mar16,
			R.raw.mar17,
			R.raw.mar18,
			R.raw.mar19,
			R.raw.mar20,
			
			R.raw.mar21,
			R.raw.mar22,
			R.raw.mar23,
			R.raw.mar24,
			R.raw.mar25,
			R.raw.mar26,
			R.raw.mar27,
			R.raw.mar28,
			R.raw.mar29,
			R.raw.mar30,
			R.raw.mar31,};

	/**
	 * 30 entries, so DAY_OF_MONTH values 1 to 30 map to indexes 0 to 29.
	 */
	int[] quoteArray_april={
			R.raw.apr01,
			R.raw.apr02,
			R.raw.apr03,
			R.raw.apr04,
			R.raw.apr05,
			R.raw.apr06,
			R.raw.apr07,
			R.raw.apr08,
			R.raw.apr09,
			R.raw.apr10,
			R.raw.apr11,
			
			R.raw.apr12,
			R.raw.apr13,
			R.raw.apr14,
			R.raw.apr15,
			R.raw.apr16,
			R.raw.apr17,
			R.raw.apr18,
			R.raw.apr19,
			R.raw.apr20,
			
			R.raw.apr21,
			R.raw.apr22,
			R.raw.apr23,
			R.raw.apr24,
			R.raw.apr25,
			R.raw.apr26,
			R.raw.apr27,
			R.raw.apr28,
			R.raw.apr29,
			R.raw.apr30};

	int[] quoteArray_may={
			R.raw.may01,
			R.raw.may02,
			R.raw.may03,
			R.raw.may04,
			R.raw.may05,
			R.raw.may06,
			R.raw.may07,
			R.raw.may08,
			R.raw.may09,
			R.raw.may10,
			R.raw.may11,
			
			R.raw.may12,
			R.raw.may13,
			R.raw.may14,
			R.raw.may15,
			R.raw.may16,
			R.raw.may17,
			R.raw.may18,
			R.raw.may19,
			R.raw.may20,
			
			R.raw.may21,
			R.raw.may22,
			R.raw.may23,
			R.raw.may24,
			R.raw.may25,
			R.raw.may26,
			R.raw.may27,
			R.raw.may28,
			R.raw.may29,
			R.raw.may30,
			R.raw.may31,};
	
	/**
	 * The blank first line adds no element; index 0 is still jun01.
	 */
	int[] quoteArray_june={
			
			R.raw.jun01,
			R.raw.jun02,
			R.raw.jun03,
			R.raw.jun04,
			R.raw.jun05,
			R.raw.jun06,
			R.raw.jun07,
			R.raw.jun08,
			R.raw.jun09,
			R.raw.jun10,
			R.raw.jun11,
			
			R.raw.jun12,
			R.raw.jun13,
			R.raw.jun14,
			R.raw.jun15,
			R.raw.jun16,
			R.raw.jun17,
			R.raw.jun18,
			R.raw.jun19,
			R.raw.jun20,
			
			R.raw.jun21,
			R.raw.jun22,
			R.raw.jun23,
			R.raw.jun24,
			R.raw.jun25,
			R.raw.jun26,
			R.raw.jun27,
			R.raw.jun28,
			R.raw.jun29,
			R.raw.jun30};

	/**
	 * 31 entries, one per July day.
	 */
	int[] quoteArray_july={
			R.raw.jul01,
			R.raw.jul02,
			R.raw.jul03,
			R.raw.jul04,
			R.raw.jul05,
			R.raw.jul06,
			R.raw.jul07,
			R.raw.jul08,
			R.raw.jul09,
			R.raw.jul10,
			R.raw.jul11,
			
			R.raw.jul12,
			R.raw.jul13,
			R.raw.jul14,
			R.raw.jul15,
			R.raw.jul16,
			R.raw.jul17,
			R.raw.jul18,
			R.raw.jul19,
			R.raw.jul20,
			
			R.raw.jul21,
			R.raw.jul22,
			R.raw.jul23,
			R.raw.jul24,
			R.raw.jul25,
			R.raw.jul26,
			R.raw.jul27,
			R.raw.jul28,
			R.raw.jul29,
			R.raw.jul30,
			R.raw.jul31};
	
	/**
	 * 31 entries, one per August day.
	 */
	int[] quoteArray_august={
			R.raw.aug01,
			R.raw.aug02,
			R.raw.aug03,
			R.raw.aug04,
			R.raw.aug05,
			R.raw.aug06,
			R.raw.aug07,
			R.raw.aug08,
			R.raw.aug09,
			R.raw.aug10,
			R.raw.aug11,
			
			R.raw.aug12,
			R.raw.aug13,
			R.raw.aug14,
			R.raw.aug15,
			R.raw.aug16,
			R.raw.aug17,
			R.raw.aug18,
			R.raw.aug19,
			R.raw.aug20,
			
			R.raw.aug21,
			R.raw.aug22,
			R.raw.aug23,
			R.raw.aug24,
			R.raw.aug25,
			R.raw.aug26,
			R.raw.aug27,
			R.raw.aug28,
			R.raw.aug29,
			R.raw.aug30,
			R.raw.aug31};

	/**
	 * 30 entries, one per September day.
	 */
	int[] quoteArray_september={
			R.raw.sep01,
			R.raw.sep02,
			R.raw.sep03,
			R.raw.sep04,
			R.raw.sep05,
			R.raw.sep06,
			R.raw.sep07,
			R.raw.sep08,
			R.raw.sep09,
			R.raw.sep10,
			R.raw.sep11,
			
			R.raw.sep12,
			R.raw.sep13,
			R.raw.sep14,
			R.raw.sep15,
			R.raw.sep16,
			R.raw.sep17,
			R.raw.sep18,
			R.raw.sep19,
			R.raw.sep20,
			
			R.raw.sep21,
			R.raw.sep22,
			R.raw.sep23,
			R.raw.sep24,
			R.raw.sep25,
			R.raw.sep26,
			R.raw.sep27,
			R.raw.sep28,
			R.raw.sep29,
			R.raw.sep30};

	/**
	 * 31 entries, one per October day.
	 */
	int[] quoteArray_october={
			R.raw.oct01,
			R.raw.oct02,
			R.raw.oct03,
			R.raw.oct04,
			R.raw.oct05,
			R.raw.oct06,
			R.raw.oct07,
			R.raw.oct08,
			R.raw.oct09,
			R.raw.oct10,
			R.raw.oct11,
			
			R.raw.oct12,
			R.raw.oct13,
			R.raw.oct14,
			R.raw.oct15,
			R.raw.oct16,
			R.raw.oct17,
			R.raw.oct18,
			R.raw.oct19,
			R.raw.oct20,
			
			R.raw.oct21,
			R.raw.oct22,
			R.raw.oct23,
			R.raw.oct24,
			R.raw.oct25,
			R.raw.oct26,
			R.raw.oct27,
			R.raw.oct28,
			R.raw.oct29,
			R.raw.oct30,
			R.raw.oct31};

	/**
	 * 30 entries, one per November day.
	 */
	int[] quoteArray_november={
			R.raw.nov01,
			R.raw.nov02,
			R.raw.nov03,
			R.raw.nov04,
			R.raw.nov05,
			R.raw.nov06,
			R.raw.nov07,
			R.raw.nov08,
			R.raw.nov09,
			R.raw.nov10,
			R.raw.nov11,
			
			R.raw.nov12,
			R.raw.nov13,
			R.raw.nov14,
			R.raw.nov15,
			R.raw.nov16,
			R.raw.nov17,
			R.raw.nov18,
			R.raw.nov19,
			R.raw.nov20,
			
			R.raw.nov21,
			R.raw.nov22,
			R.raw.nov23,
			R.raw.nov24,
			R.raw.nov25,
			R.raw.nov26,
			R.raw.nov27,
			R.raw.nov28,
			R.raw.nov29,
			R.raw.nov30};

	/**
	 * 31 entries, one per December day.
	 */
	int[] quoteArray_december={
			R.raw.dec01,
			R.raw.dec02,
			R.raw.dec03,
			R.raw.dec04,
			R.raw.dec05,
			R.raw.dec06,
			R.raw.dec07,
			R.raw.dec08,
			R.raw.dec09,
			R.raw.dec10,
			R.raw.dec11,
			
			R.raw.dec12,
			R.raw.dec13,
			R.raw.dec14,
			R.raw.dec15,
			R.raw.dec16,
			R.raw.dec17,
			R.raw.dec18,
			R.raw.dec19,
			R.raw.dec20,
			
			R.raw.dec21,
			R.raw.dec22,
			R.raw.dec23,
			R.raw.dec24,
			R.raw.dec25,
			R.raw.dec26,
			R.raw.dec27,
			R.raw.dec28,
			R.raw.dec29,
			R.raw.dec30,
			R.raw.dec31};
	
	/**
	 * Created once with the activity instance and never reset, so the String returned by readTxt
	 * is everything written into this buffer so far.
	 */
	ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
	//Methods for reading from text
	private String readTxt()
	{
		// getInstance uses the default time zone and locale, so the chosen quote follows the
		// device's local date, not UTC.
		Calendar calendar=Calendar.getInstance();
		
		//get current month of year as number(i.e. January is zero, Feb is one)
		int month=calendar.get(Calendar.MONTH);
		// Left unassigned here; each month branch assigns it before reading, and no code outside
		// the branches reads it.
		InputStream inputStream;
	
		//Get current date
		int day=0;
		// The twelve if statements are independent, but Calendar.MONTH yields a single value from
		// 0 to 11, so exactly one branch runs per call.
		if(month==Calendar.JANUARY)
		{
			// DAY_OF_MONTH starts at 1, hence day-1. For example, 15 March gives month=2 and
			// day=15, so index 14 selects mar15.
			day=calendar.get(Calendar.DAY_OF_MONTH);
			inputStream =getResources().openRawResource(quoteArray_january[day-1]);
			
			// Prints the stream object's toString to standard output, not the quote text.
			System.out.println(inputStream);
			try {
				
			    // read() returns one byte as 0 to 255, or -1 at end of stream, so the loop copies
			    // raw bytes with no character decoding until the final toString.
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				// Bytes copied before the exception stay in the buffer, so a read failure yields a
				// partial quote rather than an error shown to the user.
				e.printStackTrace();
			}
		}
		if(month==Calendar.FEBRUARY)
		{
			// Same day-1 indexing as January: for example, 10 February gives day=10 and selects
			// index 9, feb10.
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// day reaches 29 only in a leap year, and that day lands on the repeated feb28 entry.
			inputStream =getResources().openRawResource(quoteArray_february[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.MARCH)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// For example, 31 March gives index 30, the last of the 31 entries.
			inputStream =getResources().openRawResource(quoteArray_march[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.APRIL)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// 30 April is the highest day here and selects index 29, apr30.
			inputStream =getResources().openRawResource(quoteArray_april[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.MAY)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// The May array has 31 entries, so indexes 0 to 30 all resolve.
			inputStream =getResources().openRawResource(quoteArray_may[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.JUNE)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// For example, 1 June gives index 0, jun01.
			inputStream =getResources().openRawResource(quoteArray_june[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.JULY)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// Same copy loop as the other months, writing into the one shared buffer.
			inputStream =getResources().openRawResource(quoteArray_july[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.AUGUST)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// For example, 20 August gives index 19, aug20.
			inputStream =getResources().openRawResource(quoteArray_august[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.SEPTEMBER)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// September's highest day, 30, selects index 29, sep30.
			inputStream =getResources().openRawResource(quoteArray_september[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.OCTOBER)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// For example, 31 October gives index 30, oct31.
			inputStream =getResources().openRawResource(quoteArray_october[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.NOVEMBER)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// November's highest day, 30, selects index 29, nov30.
			inputStream =getResources().openRawResource(quoteArray_november[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(month==Calendar.DECEMBER)
		{
			day=calendar.get(Calendar.DAY_OF_MONTH);
			// For example, 25 December gives index 24, dec25.
			inputStream =getResources().openRawResource(quoteArray_december[day-1]);
			
			System.out.println(inputStream);
			try {
				
			    for (int i = inputStream.read(); i != -1; i = inputStream.read()) {
			    	byteArrayOutputStream.write(i);
			    }   
			    inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Decodes the accumulated bytes with the platform's default charset, so the raw files'
		// encoding must match it for the text to display correctly.
		return byteArrayOutputStream.toString();
	}
	
}

/*
 * Main game activity that sets up the game's sounds, in-app purchases and several ad networks, and
 * turns numeric events from the game into ad displays or reward grants. onCreate configures the
 * base class, then adRunnable creates the banner, video, offer-wall and placement instances on the
 * UI thread. Game events arrive in onReciveUserEvent, which maps them to placement preloads,
 * interstitials or rewards. Interstitials rotate among four network orders picked by the shared
 * static count, and refreshInterstialAd reloads the videos and rereads the per-network on/off
 * flags from remote settings. The first finish call tries an exit ad; only the second call, or an
 * activity result with request code 0, really closes the activity.
 */
package com.fenvorix.worldsports.en;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.applovin.sdk.AppLovinSdk;
import com.beyond.BeyondActivity;
import com.beyond.BeyondBridge;
import com.beyond.CletActivity;
import com.google.android.gms.ads.AdSize;
import com.fenvorix.admob.AdMobController;
import com.playhaven.android.Placement;
import com.playhaven.android.data.Reward;
import com.cyvevo.ads.adcolony.AdColonyV4Video;
import com.cyvevo.ads.adcolony.AdColonyVideo;
import com.cyvevo.ads.chartboost.AdChartBoost;
import com.cyvevo.ads.mobilecore.AdMobileCore;
import com.cyvevo.ads.playhaven.AdPlayHaven;

import java.util.ArrayList;

public class olympics extends AdChartBoost {
	
	/**
	 * Ordinals of these values are the event codes that onSendUserEvent sends to the game (0 and
	 * 1), so reordering them changes what the game receives.
	 */
	enum PLYType{
		REWARD_DIAMOND,
		REARD_REVIVAL,
		
	};
	
	/**
	 * Ordinals serve as event ids in isPlacements and as indexes into sPH_Placements, so both
	 * lists must keep the same order.
	 */
	enum ePH_Placements {
		WHATSNEW,
		MENU,
		FREE_REWARD,	// it show rewarded ads. not interstitial ad
		INTERSTITIALAD,
		MOREGAMES,
		ADMOB_REWARD,
	};
	/**
	 * Indexed by ePH_Placements ordinal; for example INTERSTITIALAD has ordinal 3, which gives
	 * "interstitialad".
	 */
	public static String[] sPH_Placements = {"whatsnewgame","menu","free_reward","interstitialad","moregames","admob",};
	// Get the activity
	public static olympics _this = null; 
    /**
     * Passed as the last argument of tryCreateBanner in adRunnable.
     */
    private static int bannerid = 1713033990;
    
    /**
     * All of these start as true until refreshInterstialAd replaces them with remote settings;
     * showInter and event 211 skip a network whose flag is false.
     */
    private static boolean ISADMOB=true;  //Chartboost를 쓸때, 광고모음
	private static boolean ISSTICKEE=true;//Chartboost를 쓸때, 이면광고(stickee)
	private static boolean ISPH=true;  //Chartboost를 쓸때, 오퍼월 및 각종
	private static boolean ISMC=true;      //Chartboost를 쓸때, 오퍼월 및 각종 광고
	private static boolean ISREWARD=true;      //Chartboost를 쓸때, 보상광고
	private static boolean ISCB=true;    //Chartboots인터스티셜
	
	/**
	 * Shared rotation counter: showInterstitial advances it to pick the showInter order (count %
	 * 4), and refreshInterstialAd uses its parity to choose which video class to load.
	 */
	static int count=0;
    
	/**
	 * Makes event 100 show an interstitial only once per activity instance.
	 */
	boolean isShow=false;
	/**
	 * Set by the first finish call, so that a later call closes the activity instead of showing
	 * another exit ad.
	 */
	boolean isFinish=false;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	// Sound asset paths, handed to the base onCreate in this order.
    	String[] effecSound = {"snd/1.ogg", //btn_press
    						   "snd/2.ogg", //warning
    						   "snd/3.ogg", //failed
    						   "snd/4.ogg", //notice
    						   "snd/5.ogg", //jump
    						   "snd/6.ogg", //restart
    						   "snd/7.ogg", //reward
    						   "snd/8.ogg", //level up
    						   "snd/9.ogg",
    						   "snd/10.ogg", "snd/11.ogg",	//quiz
    						   "snd/12.ogg",			//&맞음
    						   "snd/13.ogg",			//level clear
    						   "snd/14.ogg",			//Quiz &틀림
    						   "snd/15.ogg",			//Quiz &정답
    						   "snd/16.ogg",			//pong warning
    						   "snd/17.ogg",			//pong &dash
    						   "snd/18.ogg",			//pong &hit
    						   
    						   
    						   "snd/19.ogg",			//rolling spot //rolling fail
    						   "snd/20.ogg",			//jump4 start
    						   "snd/21.ogg",			//jump4 &warning
    						   "snd/22.ogg",
    						   "snd/23.ogg",
    						   "snd/24.ogg",			//new best record
    						   "snd/25.ogg",			//mole fail
    						   "snd/26.ogg",			//mole go
    						   "snd/27.ogg",			//mole coin
    						   "snd/28.ogg",			//golf fail
    						   "snd/29.ogg",			//powerup go
    						   "snd/30.ogg",			//golf ready
    						   "snd/31.ogg",			//dart1 dart1
    						   "snd/32.ogg",			//dart1 dart2
    						   "snd/33.ogg",			//dart1 bonus
    						   "snd/34.ogg",			//start_fail
    						   "snd/35.ogg",			//start_ready
    						   "snd/36.ogg",			//skate_jump
    						   "snd/37.ogg",			//boxing_attack1 
    						   "snd/38.ogg",			//boxing_attack2
    						   "snd/39.ogg",			//pong_ready
    						   "snd/40.ogg",			//volley_jumpButton
    						   "snd/41.ogg",			// sprint Whistle
    						   
    						   "snd/42.ogg", 			// sprint 1
    						   "snd/43.ogg", 			// sprint 2
    						   "snd/44.ogg", 			// sprint 3
    						   "snd/45.ogg", 			// sprint 4   
    						   "snd/47.ogg", 			// sprint go
    						   "snd/48.ogg", 			// sprint fail   
    						  };
    	
    	// Static helpers such as showInterstitial and shareApp reach the activity through _this,
    	// so it is assigned before the base class starts.
    	_this = this;
    	
    	AdChartBoost.setConfig(true,false); // CB광고 쓸지 말지
    	
    	
    	
        super.onCreate(savedInstanceState,effecSound);
        super.setPurchaseDebug(false);						//인앱결제 실패 디버그용
        super.setPurchaseOrderID(false);					//인앱결제 Order ID의 사용유무설정
        super.setPublicKey("YOUR_LICENSE_PUBLIC_KEY");
        super.initPurchase("YOUR_STORE_APP_ID",null,null,0); 		//인앱결제 플래그 설정
        
        AppLovinSdk.initializeSdk(this);                                 // AppLovin Adver 초기화 (AppLovin Adver를 쓸때 반드시 필요)
        AppBrain.init(this);										//AppBrain Adver 초기
        
        adRunnable(this);
    }
    
    public static void adRunnable(final Activity activity)
    {
    	activity.runOnUiThread(new Runnable() {			//Admob 배너광고, MobileCore, AdColony 동영상광고, PlayHaven 초기화
			@Override
			public void run() {
			
				   AdMobController.tryCreateBanner(activity,handler, "YOUR_ADMOB_BANNER_UNIT_ID", "", 51, AdSize.SMART_BANNER, bannerid);
				// MobileCore and the first AdColony video are created only on API 11 and later; on
				// older devices no instance of either network exists.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )	                    
	            {
					new AdMobileCore(activity, handler, "YOUR_MOBILECORE_DEV_HASH");
	            }
				 
				 if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )	            
		            { // 실제 애드콜로니 인터스티셜  동영상 광고 (필요할때 호출)
				 		new AdColonyVideo(activity, handler,"version:1.2,store:google", "YOUR_ADCOLONY_APP_ID_1", "YOUR_ADCOLONY_ZONE_ID_1",false);
		            }
				//1 플레이해븐 인스턴스 생성  
				 new AdPlayHaven(activity, handler, "YOUR_PLAYHAVEN_TOKEN", "YOUR_PLAYHAVEN_SECRET",null);        
	           //오퍼월 프리로드     
				 AdPlayHaven.preload(new Placement(sPH_Placements[ePH_Placements.WHATSNEW.ordinal()]));
			}
    	});
    }
    /**
     * Loads a video only when none is already reported: with count odd it creates a V4 video, and
     * with count even it creates the older class. It then preloads the Chartboost reward video and
     * rereads every IS flag from AppBrain settings; parseBoolean gives true only for "true" in any
     * letter case, so a missing key keeps the default true and any other text turns the network
     * off.
     */
    public static void refreshInterstialAd()
    {
    	// When called off the UI thread this work is queued, so an interstitial shown right after
    	// the call may still use the previous flags.
    	_this.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				// Example: count 3 selects the V4 video and count 4 selects the older one.
				if(count%2 == 1 && !AdColonyV4Video.IsAdColonyVideo())
		        {	
					if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )		            
		            { // 실제 애드콜로니 인터스티셜  동영상 광고 (필요할때 호출)
						new AdColonyV4Video(_this, handler,"version:1.0,store:google", "YOUR_ADCOLONY_APP_ID_2", "YOUR_ADCOLONY_ZONE_ID_2",null);
		            }
				}
				else if(count%2 == 0 && !AdColonyVideo.IsAdColonyVideo())
				{	
					if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )		            
		            { // 실제 애드콜로니 인터스티셜  동영상 광고 (필요할때 호출)
						new AdColonyVideo(_this, handler,"version:1.0,store:google", "YOUR_ADCOLONY_APP_ID_2", "YOUR_ADCOLONY_ZONE_ID_3",false);
		            }
				}
				_this.onPreloadCBRewardVideo();
				
				ISADMOB = Boolean.parseBoolean(AppBrain.getSettings().get("ISADMOB","true"));
				ISPH = Boolean.parseBoolean(AppBrain.getSettings().get("ISPH","true"));
				ISSTICKEE = Boolean.parseBoolean(AppBrain.getSettings().get("ISSTICKEE","true"));
				ISMC = Boolean.parseBoolean(AppBrain.getSettings().get("ISMC","true"));
				ISREWARD = Boolean.parseBoolean(AppBrain.getSettings().get("ISREWARD","true"));
				ISCB = Boolean.parseBoolean(AppBrain.getSettings().get("ISCB","true"));
				
			}
		});
    	
    	
    }
    @Override
	public void onReciveUserEvent(Message msg) {
    	super.onReciveUserEvent(msg);
    	if(msg != null){
    		 
    		Log.v("Key", "onReciveUserEvent " + msg.what);
    		// Codes are reduced modulo 2000, so a what of 2300 and one of 300 are both handled as
    		// 300.
    		int id = msg.what % 2000;
    		// isPlacements may act by itself: id 3 shows an interstitial and returns -1, and id 2
    		// refreshes the videos. Any other id from 0 to 5 returns its own index, and that
    		// placement is then preloaded.
    		int index = isPlacements(id);
    		if(index != -1)
    		{
    			AdPlayHaven.preload(sPH_Placements[index]);
    		}
    		switch(id){
    		case 211 : // free reward
    			// Grants a fixed reward of one gold medal, and only while ISREWARD is on.
    			if(ISREWARD){
    				Toast.makeText(_this, "Reward 1 GoldMedal" , Toast.LENGTH_LONG).show();
    				onSendUserEvent(PLYType.REWARD_DIAMOND,1);
    			}
    			break;
    			
    		case 300 :
    			AdMobileCore.showStikee();
    			refreshInterstialAd();
    			showInterstitial();
    			break;
    		// Clears BeyondActivity.isAppHandleReturnKey, which code 110 sets again.
    		case 100 :
    			BeyondActivity.isAppHandleReturnKey=false;
    			AdMobileCore.showStikee();
           		if(!isShow)
           		{
           			showInterstitial();
           			isShow=true;
           		}
    			break;
    		case 110 :
    			BeyondActivity.isAppHandleReturnKey=true;
    			break;

    		// Unlike 211, this grants msg.arg1 medals and ignores ISREWARD.
    		case 601 : // free reward
    			Toast.makeText(_this, "Reward " + msg.arg1 + " GoldMedal" , Toast.LENGTH_LONG).show();
    			onSendUserEvent(PLYType.REWARD_DIAMOND,msg.arg1);
    			break;
    			
    		case 301 :
    			AdMobileCore.hideStikee();
    			break;
    		}
    	}
	}
	/**
	 * Returns evt itself when it equals an ePH_Placements ordinal and -1 otherwise. For example, 4
	 * returns 4 (moregames) and 7 returns -1.
	 */
	public static int isPlacements(int evt)
	{
		for(ePH_Placements e : ePH_Placements.values())
		{
			if(e.ordinal() == evt)
			{
				// interstitial is shown here directly, so no placement is returned for it
				if(evt == ePH_Placements.INTERSTITIALAD.ordinal())
				{
					showInterstitial();
					return -1;
				}
				else if(evt == ePH_Placements.FREE_REWARD.ordinal())
					refreshInterstialAd();
				return e.ordinal();
			}
		}
		return -1;
	}
    // 네트워크가 있고 동영상 광고가 나오지 않았을 때 인터스티셜 광고 표시
    public static void showInterstitial()
    {
    	// Nothing is shown when there is no network (type -1) or when either AdColony class
    	// reports a video message. Otherwise a Chartboost reward video takes precedence, and when
    	// it is shown count is not advanced.
    	if(!(BeyondBridge.getActiveNetType() == -1) && !AdColonyV4Video.AdColonyAdShowVideoMessage() && !AdColonyVideo.AdColonyAdShowVideoMessage(false) ) //AdColony V4용/AdColony(보통도) 용
    	{
    	if(ISCB && _this.showCBRewardVideo())
    		return ;
    	
    	// count++ % 4 cycles through 0, 1, 2 and 3; for example, with count 5 this call uses order
    	// 1 and leaves count at 6. After an int overflow the remainder is negative and no case in
    	// showInter matches.
    	showInter(count++%4);
    	}
    }
    
    /**
     * Each case tries networks in its own order and uses only the first enabled one. For AdMob, an
     * interstitial that is already loaded is shown; otherwise one is requested with true. Values
     * outside 0 to 3 do nothing.
     */
    public static void showInter(int inter_prior)
    {

    	switch(inter_prior)
    	{
    	case 0 : //cb -> admob -> playhaven -> media core
    		if(ISCB && _this.showCBtInterstitial()){
    			
    		}
    		else if(ISADMOB)
    		{
    			if(AdMobController.IsInterstitialAd())
				{
					AdMobController.ShowInterstitialAd();
				}
				else
				{
					AdMobController.requestInterstitalAd(_this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",true);
				}
    		}
    		else if(ISPH)
    			AdPlayHaven.preload(sPH_Placements[ePH_Placements.INTERSTITIALAD.ordinal()]);
    		else if(ISMC)
    			AdMobileCore.showOfferWall(false);
    		break;
    	case 1 : //playhaven -> media core  -> admob -> cb
    		if(ISPH)
    			AdPlayHaven.preload(sPH_Placements[ePH_Placements.INTERSTITIALAD.ordinal()]);
    		else if(ISMC)
    			AdMobileCore.showOfferWall(false);
    		else if(ISADMOB)
    		{
    			if(AdMobController.IsInterstitialAd())
				{
					AdMobController.ShowInterstitialAd();
				}
				else
				{
					AdMobController.requestInterstitalAd(_this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",true);
				}
    		}

    		// Runs on every pass through order 1, whatever network was chosen above.
    		_this.onPreloadCBInterstitial();
    		
    		
    		break;
    	case 2 : //media core -> playhaven -> admob -> cb
    		if(ISMC)
    			AdMobileCore.showOfferWall(false);
    		else if(ISPH)
    			AdPlayHaven.preload(sPH_Placements[ePH_Placements.INTERSTITIALAD.ordinal()]);	
    		else if(ISADMOB)
    		{
    			if(AdMobController.IsInterstitialAd())
				{
					AdMobController.ShowInterstitialAd();
				}
				else
				{
					AdMobController.requestInterstitalAd(_this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",true);
				}
    		}
    		else if(ISCB)
    			_this.showCBtInterstitial();	

    		// Order 2 also requests an AdMob interstitial with false whenever none is loaded, even
    		// if another network was used above.
    		if( ISADMOB && !AdMobController.IsInterstitialAd() )
				AdMobController.requestInterstitalAd(_this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",false);			
    		break;
    	case 3 : //admob -> playhaven -> media core
    		if(ISADMOB)
    		{
    			if(AdMobController.IsInterstitialAd())
				{
					AdMobController.ShowInterstitialAd();
				}
				else
				{
					AdMobController.requestInterstitalAd(_this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",true);
				}
    		}
    		else if(ISPH)
    			AdPlayHaven.preload(sPH_Placements[ePH_Placements.INTERSTITIALAD.ordinal()]);
    		
    		else if(ISMC)
    			AdMobileCore.showOfferWall(false);
    		break;
    	}
    }
    // 종료시 나오게 함 
    public boolean showFinishAd()
    {
    	// Returns true when an exit ad was attempted: the offer wall is called with true, and if
    	// that call returns false the interstitial placement is preloaded instead. With no
    	// network, or with an AdColony video message, it returns false so that finish closes at
    	// once.
    	if(!(BeyondBridge.getActiveNetType() == -1) && !AdColonyVideo.AdColonyAdShowVideoMessage(false))
        {
    		if( !AdMobileCore.showOfferWall(true) )
    		{
    			AdPlayHaven.preload(sPH_Placements[ePH_Placements.INTERSTITIALAD.ordinal()]);
    		}

    		return true;
        }
        else
        	return false;
        	
    }
    
    @Override
    public void finish() {
    	// On the first call it either shows an exit ad and keeps the activity open, or finishes
    	// directly when showFinishAd returns false. isFinish is set in both cases.
    	if(isFinish)
    		super.finish();
    	else
    	{
    		if(!showFinishAd())
    			super.finish();
    		isFinish = true;
    	}
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.v("Key","onActivityResult " +requestCode);
		
		// Request code 0 carries an ad result: after an exit ad it completes the pending finish,
		// and otherwise any rewards in the "data" bundle are forwarded to the game.
		if( requestCode == 0 )
		{
			if( isFinish )
			{
				super.finish();
			}
			else
			{
				if( data == null )
				{
				}
				else
				{
					Bundle whatTheyCollected = data.getBundleExtra("data");
					
					if( whatTheyCollected != null && whatTheyCollected.containsKey("data.reward"))
					{
						ArrayList<Reward> rewards = whatTheyCollected.getParcelableArrayList("data.reward");
						
						// handle multiple rewards as necessary
						
						for(Reward reward: rewards)
						{
							Log.d("Key", "Reward Collected: " + reward);
							// Tag medal_gold maps to REWARD_DIAMOND with its quantity; every other
							// tag is sent as REARD_REVIVAL.
							if(reward.getTag().equals("medal_gold")){
								onSendUserEvent(PLYType.REWARD_DIAMOND, reward.getQuantity());
							}else{
								onSendUserEvent(PLYType.REARD_REVIVAL, reward.getQuantity());		
							}
						}
					}
				}
			}
		}
		
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Keeps the AdColony video SDK in step with the activity lifecycle, matching the call in
		// onPause.
		AdColonyVideo.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AdColonyVideo.onPause();
	}
	
	//보상값을 전달
	public void onSendUserEvent(PLYType type , int value) {
		// Sends the type's ordinal as the event code; for example, REARD_REVIVAL with value 3
		// sends (1, 3).
		CletActivity.handleSendUserEvent2(type.ordinal(), value,null);
	}
	//광고 앱을 친구에게 추천하는 함수
	public static void shareApp()
	{
		// Depends on _this, so it works only after onCreate has run; the chooser offers every app
		// that accepts plain text.
		Intent shareIntent = new Intent(Intent.ACTION_SEND); 
		shareIntent.addCategory(Intent.CATEGORY_DEFAULT); 
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "심심하고 따분할때?");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "친구가 추천하는게임!!"+"\n"+" 무료로 즐겨보세요."+"\n" + " https://play.google.com/store/apps/details?id=com.example.minigames");
		shareIntent.putExtra(Intent.EXTRA_TITLE, "모두가 즐거운 미니게임");
		shareIntent.setType("text/plain"); 
		_this.startActivity(Intent.createChooser(shareIntent, "미니게임히어로즈 추천"));
	}
}

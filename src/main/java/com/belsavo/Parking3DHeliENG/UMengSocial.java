/*
 * Connects a Unity game to the UMeng social SDK so that it can share text and check or start
 * platform authorization. The constructor registers a share image and the Facebook, Instagram,
 * SMS, email and Twitter platforms on one static service. Share and auth calls store their inputs
 * in fields and start a thread that only posts a message. The matching Handler then calls the SDK
 * on the thread that created this object. Results go back to Unity through UnitySendMessage and
 * toasts.
 */
package com.belsavo.Parking3DHeliENG;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.facebook.controller.UMFacebookHandler;
import com.umeng.socialize.instagram.controller.UMInstagramHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.EmailHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.utils.OauthHelper;
import com.unity3d.player.UnityPlayer;

public class UMengSocial
{
	/**
	 * Static, so every instance shares this service and the platform config changed in the
	 * constructor and in _shareWithType.
	 */
	static UMSocialService	_Controller = UMServiceFactory.getUMSocialService("com.umeng.share",RequestType.SOCIAL);
	Context _Context;
	SHARE_MEDIA _Type;
	String _Message;
	/**
	 * Each share call overwrites _Type, _Message and _AllOpen, and the handler reads whatever
	 * values are current when it runs.
	 */
	boolean _AllOpen = false;
	
	/**
	 * The context must be an Activity because it is cast for the SDK calls. This must run on a
	 * thread with a Looper, since both Handler fields use the no-argument Handler constructor.
	 */
	public UMengSocial(Context context)
	{
		_Context = context;
		// 本地文件
		UMImage mUMImgBitmap = new UMImage((Activity)_Context,R.drawable.umeng_socialize_facebook_off);
		_Controller.setShareMedia(mUMImgBitmap);
		addFacebook();
		addInstagram();
		
		SmsHandler smsHandler = new SmsHandler();
        smsHandler.addToSocialSDK();
		
		EmailHandler emailHandler = new EmailHandler();
        emailHandler.addToSocialSDK();
        
		_Controller.getConfig().supportAppPlatform((Activity)_Context,SHARE_MEDIA.TWITTER,"com.umeng.twitter", true);
		_Controller.getConfig().removePlatform(SHARE_MEDIA.RENREN,SHARE_MEDIA.DOUBAN,SHARE_MEDIA.SINA,SHARE_MEDIA.TENCENT);
		// This order applies until _shareWithType resets it to a Facebook-first order before
		// opening the panel.
		_Controller.getConfig().setPlatformOrder(SHARE_MEDIA.SMS,SHARE_MEDIA.EMAIL,SHARE_MEDIA.FACEBOOK,SHARE_MEDIA.INSTAGRAM,SHARE_MEDIA.TWITTER);
	}
	
	private void addFacebook(){
		  UMFacebookHandler mFacebookHandler = new UMFacebookHandler((Activity)_Context,"567261760019884",UMFacebookHandler.PostType.FEED);
	      mFacebookHandler.addToSocialSDK();
	  }
	private void addInstagram(){
		  UMInstagramHandler instagramHandler = new UMInstagramHandler((Activity)_Context);
		  instagramHandler.addToSocialSDK();
	}
	
    /**
     * Maps Unity's codes to platforms: 1 SINA, 2 TENCENT, 3 QZONE, 4 RENREN, 5 FACEBOOK, 6
     * TWITTER, 7 SMS, 8 EMAIL. Any other value, such as 0, returns null, and Instagram has no
     * code.
     */
    public SHARE_MEDIA OauthType (int type)
	{
    	SHARE_MEDIA nType = null;
		switch (type)
		{
		case 1:
			nType = SHARE_MEDIA.SINA;
			break;
			
		case 2:
			nType = SHARE_MEDIA.TENCENT;
			break;
			
		case 3:
			nType = SHARE_MEDIA.QZONE;
			break;
			
		case 4:
			nType = SHARE_MEDIA.RENREN;
			break;
			
		case 5:
			nType = SHARE_MEDIA.FACEBOOK;
			break;
			
		case 6:
			nType = SHARE_MEDIA.TWITTER;
			break;
			
		case 7:
			nType = SHARE_MEDIA.SMS;
			break;
			
		case 8:
			nType = SHARE_MEDIA.EMAIL;
			break;
			
		default:
			break;
		}
		return nType;
	}
    
    public void openShare(String message)
	{
		UnityPlayer.UnitySendMessage("GUILog", "Log", "openShare:"+message);
		_Message = message;
		_AllOpen = true;
		new Thread(_ShareRun).start();
	}
	
	/**
	 * _Type is the platform that the direct-share branch below posts to.
	 */
	public void shareWithType(int type, String message)
	{
		// OauthType is evaluated twice, for the log and for _Type, so an unknown code logs "null"
		// and stores null.
		UnityPlayer.UnitySendMessage("GUILog", "Log", "share-"+OauthType(type)+":"+message);
		_Type = OauthType(type);
		_Message = message;
		// False sends _shareWithType down the directShare branch instead of opening the panel.
		_AllOpen = false;
		new Thread(_ShareRun).start();
	}
	
	/**
	 * The worker thread only posts a message. The SDK work then runs in _ShareHandler on the looper
	 * thread that created this object.
	 */
	Runnable _ShareRun = new Runnable()
	{
		public void run()
		{
			_ShareHandler.obtainMessage(0).sendToTarget();
		}
	};
	
	
	@SuppressLint("HandlerLeak") 
	Handler _ShareHandler = new Handler()
	{  
		public void handleMessage(Message msg) 
		{
			_shareWithType();
		}
	};
	
	public void _shareWithType()
	{
		UnityPlayer.UnitySendMessage("GUILog", "Log", "1 share-"+_Type+":"+_Message);
		 // The content is set before the branch, so both the panel and the direct share use the
		 // latest message.
		 _Controller.setShareContent(_Message);
		 if(_AllOpen)
		 {
			 // Only RENREN and DOUBAN are removed here, because SINA and TENCENT were already
			 // removed from the shared config in the constructor.
			 _Controller.getConfig().removePlatform(SHARE_MEDIA.RENREN,SHARE_MEDIA.DOUBAN);
			 _Controller.getConfig().setPlatformOrder(SHARE_MEDIA.FACEBOOK,SHARE_MEDIA.INSTAGRAM,SHARE_MEDIA.TWITTER,SHARE_MEDIA.SMS,SHARE_MEDIA.EMAIL);
			 
			 _Controller.openShare((Activity)_Context, false);
		 }
		 else 
		 {
			 _Controller.directShare((Activity)_Context, _Type,new SocializeListeners.SnsPostListener() {
				 
				 @Override
				 public void onStart() {
					 Toast.makeText(_Context, "分享开始", Toast.LENGTH_SHORT).show();
				 }
				 
				 @Override
				 public void onComplete(SHARE_MEDIA platform, int eCode,
						 SocializeEntity entity) {
					 // Only eCode 200 counts as success, and every other code shows the failure
					 // toast.
					 if (eCode == 200) {
						 Toast.makeText(_Context, "分享成功", Toast.LENGTH_SHORT).show();
					 } else {
						 Toast.makeText(_Context, "分享失败", Toast.LENGTH_SHORT).show();
					 }
				 }
			 });
		 } 
	}
  
    /**
     * This code is kept for _setOauth and is echoed back to Unity when authorization completes.
     */
    int _OauthIndex; 
    public void setOauth(int type)
	{
    	_OauthIndex = type;
		new Thread(_OauthRun).start();
	}
	
	Runnable _OauthRun = new Runnable()
	{
		public void run()
		{
			_OauthHandler.obtainMessage(0).sendToTarget();
		}
	};
	
	
	@SuppressLint("HandlerLeak") 
	Handler _OauthHandler = new Handler()
	{  
		public void handleMessage(Message msg) 
		{
			_setOauth();
		}
	};
	
    public void _setOauth()
	{
    	// Verification starts only when the platform is not yet authorized. An already-authorized
    	// platform gets no callback here, unlike getOauth.
    	if ( !OauthHelper.isAuthenticated(_Context, OauthType(_OauthIndex)) )
		{
			_Controller.doOauthVerify( _Context, OauthType(_OauthIndex), new SocializeListeners.UMAuthListener() {
				
				@Override
				public void onStart(SHARE_MEDIA platform) {
					Toast.makeText(_Context, "授权开始", Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void onError(SocializeException exception,SHARE_MEDIA platform) {
					Toast.makeText(_Context, "授权错误", Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void onComplete(Bundle value, SHARE_MEDIA platform) {
					Toast.makeText(_Context, "授权完成", Toast.LENGTH_SHORT).show();
					UnityPlayer.UnitySendMessage("GUILog", "Log", "授权完成:"+_OauthIndex);
					// Sends the integer code, not the platform name, so Unity receives the same
					// value it passed to setOauth.
					UnityPlayer.UnitySendMessage("UMengSocial", "setBindScucess_callback", _OauthIndex + "");
				}
				
				@Override
				public void onCancel(SHARE_MEDIA platform) {
					Toast.makeText(_Context, "授权取消", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
    /**
     * Checks authorization on the caller's thread. When the platform is authorized, it also sends
     * the same Unity callback that _setOauth sends on success, so Unity can handle both paths
     * alike.
     */
    public boolean getOauth(int type)
	{
    	SHARE_MEDIA platform = OauthType(type);
    	XQU3D.Log("getOauth  type = " + platform );
    	
    	boolean oauth = OauthHelper.isAuthenticated(_Context, platform);
    	XQU3D.Log("getOauth  oauth = " + oauth );
    	
    	if ( oauth )
    	{
    		UnityPlayer.UnitySendMessage("UMengSocial", "setBindScucess_callback", type + "");
    	}
    	
		return oauth;
	}
}

package tzl.music;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.thcopy.newcreate.R;

public class music{
	
	AudioManager mAudioManager;//音频管理器
	public float volume;//音量
	public boolean opend=true;//音效是否打开
	int max;//最大音量
	
	/* 创建soundPool
        第1个参数 – 音频的最大流数。
        第2个参数int streamType – 音频文件的类型。
                            AudioManager.STREAM_SYSTEM= 1;系统声音（如触屏音）
                            AudioManager.STREAM_RING= 2;铃声
                            AudioManager.STREAM_MUSIC= 3;音乐
                            AudioManager.STREAM_ALARM= 4;警报
                            AudioManager.STREAM_NOTIFICATION= 5;通知声
                            AudioManager.STREAM_VOICE_CALL= 0;通话
        第3个参数int srcQuality – 音频文件的质量, 设置成0
     */
	private SoundPool soundPool;  
    public static final int id_button_pressed=1;  
    int id;//声音播放返回的流ID
	public music(Context context)
	{
		mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		
		// The stream's maximum depends on the device and is the upper bound in setDecibel.
		max=mAudioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC);//系统最大声音
		volume=7;//默认音量
		// Sets the system music stream volume to 7 at construction. volume is a stream step, not a
		// 0 to 1 gain.
		mAudioManager.setStreamVolume( AudioManager.STREAM_MUSIC, (int)volume, AudioManager.FLAG_ALLOW_RINGER_MODES);
		
		//初始化声音池
		soundPool=new SoundPool(11, AudioManager.STREAM_MUSIC, 0);
		soundPool.load( context,R.raw.button_pressed,  id_button_pressed);
		
	}
	
	public void PlaySound(int ID)
	{
		if(opend)
		{
			// Each call starts four overlapping streams, and id keeps only the last one.
			id=soundPool.play(ID, 0.25f, 0.25f, 1, 0, 1f);//音量、优先级、循环、速率
			id=soundPool.play(ID, 0.25f, 0.25f, 1, 0, 1f);//音量、优先级、循环、速率
			id=soundPool.play(ID, 0.25f, 0.25f, 1, 0, 1f);//音量、优先级、循环、速率
			id=soundPool.play(ID, 0.25f, 0.25f, 1, 0, 1f);//音量、优先级、循环、速率
		}
	}
	
	public void StopSound()
	{
		// Stops only the stream returned by the most recent play.
		soundPool.stop(id);
	}
	
	//释放声音池
	public void release() {
		// The null check lets release be called more than once.
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
	}
	
	//调整音量
	public void setDecibel(int i)
	{
		// Clamps to [0, max], e.g. volume 7, max 15 and i of +10 give 15.
		volume=volume+i;//音量变化
		if(volume>max)//超出最大或小于0？
		{
			volume=max;
			
		}else if(volume<0)
		{
			volume=0;
			
		}
		// FLAG_SHOW_UI shows the system volume panel on each change.
		mAudioManager.setStreamVolume( AudioManager.STREAM_MUSIC, (int)volume,  AudioManager.FLAG_SHOW_UI);//设定音量
	}


	
}

/*
 * Plays one looping audio source through either the voice-call stream or the music stream, and
 * sets each stream to a remembered volume level. The two players share pausedPosition: pausing one
 * records its position, and starting the other seeks there while the paused one's field is still
 * set. This lets playback switch between earpiece and speaker without restarting. The release
 * methods clear the field, so a later start of the other player begins at zero. Volume changes
 * need the matching start to have run, because the AudioManager fields are assigned only there.
 */
package app.device;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class RingtonePlayer {
    /**
     * Both levels start from the constructor's value and are updated by the volume methods; each
     * start applies its level to its stream.
     */
    int musicVolume;
    int voiceVolume;
    Context context;
    String sourceUri;
    private MediaPlayer musicPlayer, voicePlayer;
    private AudioManager musicAudioManager, voiceAudioManager;
    private int pausedPosition;

    public RingtonePlayer(Context context, String sourceUri, int musicVolume) {
        this.context = context;
        this.sourceUri = sourceUri;
        this.musicVolume = musicVolume;
        this.voiceVolume = musicVolume;
    }

    /**
     * "speakerOff" lowers the voice-call stream and "speakerOn" lowers the music stream; any other
     * value does nothing.
     */
    public void decreaseVolume(String player) {
        if(musicPlayer!=null||voicePlayer!=null) {
            if ("speakerOff".equalsIgnoreCase(player)) {
                voiceAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                // adjustVolume acts on whichever stream the system finds most relevant, so the
                // stored level is whatever getStreamVolume reports after both steps, and the next
                // start reapplies it.
                voiceAudioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                voiceVolume = voiceAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                Log.e("DowncurrVolume", String.valueOf(voiceVolume));
                // Writing back the level just read, with flags 0, leaves the stream where it is
                // and shows no UI.
                voiceAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, voiceVolume, 0);
            } else if ("speakerOn".equalsIgnoreCase(player)) {
                musicAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                musicAudioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                musicVolume = musicAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.e("DowncurrVolume", String.valueOf(musicVolume));
                musicAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
            }
        }
    }

    /**
     * Mirrors decreaseVolume with ADJUST_RAISE; levels stop at the stream's maximum.
     */
    public void increaseVolume(String player) {
        if(musicPlayer!=null||voicePlayer!=null) {
            if ("speakerOff".equalsIgnoreCase(player)) {
                voiceAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                voiceAudioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                voiceVolume = voiceAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                Log.e("UpcurrVolume", String.valueOf(voiceVolume));
                voiceAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, voiceVolume, 0);
            } else if ("speakerOn".equalsIgnoreCase(player)) {
                musicAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                musicAudioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                musicVolume = musicAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.e("UpcurrVolume", String.valueOf(musicVolume));
                musicAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
            }
        }
    }

    public void pauseMusicPlayer() {
        try {
            if (musicPlayer != null) {
                // The released player stays in musicPlayer, which is what makes startVoicePlayer
                // seek to this position.
                pausedPosition = musicPlayer.getCurrentPosition();
                musicPlayer.stop();
                musicPlayer.release();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void pauseVoicePlayer() {
        try {
            if (voicePlayer != null) {
                // Likewise the field keeps the released voice player, so startMusicPlayer resumes
                // from here.
                pausedPosition = voicePlayer.getCurrentPosition();
                voicePlayer.stop();
                voicePlayer.release();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void startVoicePlayer() {
        voicePlayer = new MediaPlayer();
        // The stream type must be set before prepare to take effect.
        voicePlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        try {
            voicePlayer.setDataSource(context, Uri.parse(sourceUri));
            // On an I/O failure the player is released and playback does not start.
            voicePlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            voicePlayer.release();
            voicePlayer = null;
            return;
        }
        voicePlayer.setLooping(true);
        voiceAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // setStreamSolo is given false, so this call does not mute other streams.
        voiceAudioManager.setStreamSolo(AudioManager.STREAM_VOICE_CALL, false);
        Log.e("currVolume", String.valueOf(voiceAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)) + " " + voiceVolume);
        // Applies the stored level before playback, without showing volume UI.
        voiceAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, voiceVolume, 0);
        if (musicPlayer != null) {
            // Example: after pauseMusicPlayer at 12000 ms the voice player starts at 12000 ms;
            // after releaseMusicPlayer it starts at 0.
            voicePlayer.seekTo(pausedPosition);
        }
        voicePlayer.start();
    }

    public void startMusicPlayer() {
        musicPlayer = new MediaPlayer();
        // Fetched before prepare, so it is set even when preparing fails and the method returns
        // early.
        musicAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            musicPlayer.setDataSource(context, Uri.parse(sourceUri));
            // Only IOException is handled here; other setDataSource or prepare failures propagate
            // to the caller.
            musicPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            musicPlayer.release();
            musicPlayer = null;
            return;
        }
        musicPlayer.setLooping(true);
        if (voicePlayer != null) {
            musicPlayer.seekTo(pausedPosition);
        }
        musicPlayer.start();
        // Unlike the voice path, the level is applied just after start.
        musicAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
    }

    public void releaseVoicePlayer() {
        try {
            // The field is cleared only when stop and release both succeed; a failure is printed
            // and leaves the field set.
            if (voicePlayer != null) {
                voicePlayer.stop();
                voicePlayer.release();
                voicePlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void releaseMusicPlayer() {
        try {
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.release();
                musicPlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as releaseMusicPlayer.
     */
    public void destroyMusicPlayer() {
        try {
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.release();
                musicPlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

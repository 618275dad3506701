/*
 * Loads the game's nine WAV sounds into slots 0 to 8 of parallel arrays indexed by sound id and,
 * with caching on, creates one Player per sound up front. playSound gates a request on the CGame
 * audio flags, picks a channel, takes a Player from getPlayer and starts it on that channel.
 * loadSound must run first, because it allocates the channel array that stopSound, isPlaying,
 * playSound and updateSound all index. updateSound pushes CGame.volume to every occupied channel.
 */
package com.pelvoto.animallinkingclassic;

import com.solsatra.android.wrapper.Utils;

import java.io.InputStream;

import ixtetra.microedition.media.Manager;
import ixtetra.microedition.media.MediaException;
import ixtetra.microedition.media.Player;
import ixtetra.microedition.media.control.VolumeControl;

public class SoundPlayer
{
    /**
     * Channels number 0 to 9: music, one channel named SPEC, then eight effect channels that
     * playSound searches in order.
     */
    static int CHANNEL_MUSIC = 0;
    static int CHANNEL_SPEC = CHANNEL_MUSIC + 1;
    static int CHANNEL_SFX = CHANNEL_SPEC + 1;
    static int CHANNEL_SFX1 = CHANNEL_SFX + 1;
    static int CHANNEL_SFX2 = CHANNEL_SFX1 + 1;
    static int CHANNEL_SFX3 = CHANNEL_SFX2 + 1;
    static int CHANNEL_SFX4 = CHANNEL_SFX3 + 1;
    static int CHANNEL_SFX5 = CHANNEL_SFX4 + 1;
    static int CHANNEL_SFX6 = CHANNEL_SFX5 + 1;
    static int CHANNEL_SFX7 = CHANNEL_SFX6 + 1;
    /**
     * Indexed by channel; holds the Player currently assigned to that channel, or null.
     */
    private Player[] player;
    private String[] typeAudio;
    private InputStream[] dataSound;
    private boolean useCachePlayer = true;
    /**
     * Indexed by sound id and filled once by loadSound. With caching, two channels playing the
     * same id share one Player object.
     */
    private Player[] cachePlayer;
    private int NUM_CHANNEL = CHANNEL_SFX7 + 1;
    /**
     * Id of the last sound started on the music channel, or -1 until one starts.
     */
    public int lastSound = -1;
    public int soundCurBG = 1;
    private String[] soundURL;

    public void loadSound() {
        try {
            // Allocated before any resource is opened, so the channel methods still have an array
            // if a later load throws.
            this.player = new Player[NUM_CHANNEL];
            int i = 0;
            this.typeAudio = new String[Define.SOUND_MAX];
            this.dataSound = new InputStream[Define.SOUND_MAX];
            this.cachePlayer = new Player[Define.SOUND_MAX];
            this.soundURL = new String[Define.SOUND_MAX];

            // background tracks bg1 and bg2
            for (i = 0; i < 2; i++) {
                this.dataSound[i] = Utils.getResourceAsStream("snd/bg" + (i+1) + ".wav");
                this.soundURL[i] = "snd/bg" + (i+1) + ".wav";
                this.typeAudio[i] = "audio/wav";
            }
            this.dataSound[2] = Utils.getResourceAsStream("snd/select.wav");
            this.soundURL[2] = "snd/select.wav";
            this.typeAudio[2] = "audio/wav";
            // Slots 2 and 3 load the same file as separate streams, so each gets its own cached
            // Player.
            this.dataSound[3] = Utils.getResourceAsStream("snd/select.wav");
            this.soundURL[3] = "snd/select.wav";
            this.typeAudio[3] = "audio/wav";
            this.dataSound[4] = Utils.getResourceAsStream("snd/path.wav");
            this.soundURL[4] = "snd/path.wav";
            this.typeAudio[4] = "audio/wav";
            this.dataSound[5] = Utils.getResourceAsStream("snd/wrong.wav");
            this.soundURL[5] = "snd/wrong.wav";
            this.typeAudio[5] = "audio/wav";

            this.dataSound[6] = Utils.getResourceAsStream("snd/nomoves.wav");
            this.soundURL[6] = "snd/nomoves.wav";
            this.typeAudio[6] = "audio/wav";
            this.dataSound[7] = Utils.getResourceAsStream("snd/timeout.wav");
            this.soundURL[7] = "snd/timeout.wav";
            this.typeAudio[7] = "audio/wav";
            this.dataSound[8] = Utils.getResourceAsStream("snd/win.wav");
            this.soundURL[8] = "snd/win.wav";
            this.typeAudio[8] = "audio/wav";
            if (this.useCachePlayer)
            {
                for (i = 0; i < Define.SOUND_MAX; i++) {
                    // Slots whose stream is null get no Player, and getPlayer later returns null
                    // for them.
                    if (this.dataSound[i] != null)
                      this.cachePlayer[i] = Manager.createPlayer(this.dataSound[i], this.typeAudio[i]);
                }

            }

        }
        catch (Exception ex) {
            // Any exception stops loading at that point, leaving later slots empty.
            System.out.println("CAN NOT LOAD SOUND__" + ex);
        }
    }

    void stopSound()
    {
        try {
            if (this.player[CHANNEL_MUSIC] != null) {
                this.player[CHANNEL_MUSIC].stop();
                this.player[CHANNEL_MUSIC] = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void stopSound(int channel)
    {
        try {
            // A MediaException is printed, but the slot is still cleared below.
            this.player[channel].stop();
        }
        catch (MediaException e) {
            e.printStackTrace();
        }

        this.player[channel] = null;
    }

    public int getSoundBG()
    {
        // Alternates between the two background ids: from the initial 1, calls return 0, 1, 0 and
        // so on.
        this.soundCurBG = ((this.soundCurBG + 1) % 2);
        return this.soundCurBG;
    }

    private Player getPlayer(int indexSound) {
        Player sound = null;

        try {
            if (!this.useCachePlayer) {
                // Without caching, each call builds a fresh Player from the stored stream, and
                // realizes and prefetches it so start can begin at once.
                sound = Manager.createPlayer(this.dataSound[indexSound], this.typeAudio[indexSound]);
                sound.realize();
                sound.prefetch();
            } else {
                sound = this.cachePlayer[indexSound];
            }
        } catch (Exception e) {
            // Any failure yields null, which playSound reports and skips.
            System.out.println("ERROR GET PLAYER");
            sound = null;
        }
        return sound;
    }

    public boolean isPlaying(int channel) {
        // An empty channel counts as not playing.
        return (this.player[channel] != null) && (this.player[channel].getState() == Player.STARTED);
    }

    /**
     * Ids below 2 are music and are gated by soundEnable; ids 2 and up are effects gated by
     * musicEnable, as CGame.SetSound and SetMusic use them. A loop of 0 means loop forever, which
     * is passed on as -1.
     */
    void playSound(int nSoundID, int channel, int loop)
    {
        if (((CGame.musicEnable) || (nSoundID < 2)) && ((CGame.soundEnable) || (nSoundID >= 2))) {
            try {
                if (channel == CHANNEL_MUSIC) {
                    // A music request is ignored while music is still playing, so repeated calls
                    // don't restart the track.
                    if (isPlaying(channel)) {
                        return;
                    }
                } else if (channel == CHANNEL_SFX) {
                    // move on to the first free effect channel; give up if all are busy
                    findChannel: switch (1) { case 1:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX1; } else { break findChannel;
                        }
                    case 2:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX2; } else { break findChannel;
                        }
                    case 3:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX3; } else { break findChannel;
                        }
                    case 4:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX4; } else { break findChannel;
                        }
                    case 5:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX5; } else { break findChannel;
                        }
                    case 6:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX6; } else { break findChannel;
                        }
                    case 7:
                        if (isPlaying(channel)) {
                            channel = CHANNEL_SFX7; } else { break findChannel; }
                    case 8:
                        if (isPlaying(channel)) {
                            return;
                        }
                    }
                }

                this.player[channel] = null;
                this.player[channel] = getPlayer(nSoundID);

                if (this.player[channel] == null)
                    System.out.println("GET SOUND IS NULL");
                else if (isPlaying(channel)) {
                    System.out.println("CHANNEL " + channel + " IS PLAYING");
                }
                else
                {
                    // Loop 0 becomes -1, which means endless repeat; loop 1 plays once.
                    this.player[channel].setLoopCount(loop == 0 ? -1 : loop);
                    this.player[channel].start();
                    if (channel == CHANNEL_MUSIC)
                        this.lastSound = nSoundID;
                }
            }
            catch (Exception e) {
                System.out.println("ERROR PLAY SOUND__" + e);
            }
        }
    }

    public void updateSound()
    {
        try
        {
            for (int i = 0; i < NUM_CHANNEL; i++)
                if (this.player[i] != null)
                    ((VolumeControl)this.player[i].getControl("VolumeControl")).setLevel(CGame.volume);
        }
        catch (Exception ex)
        {
        }
    }
}

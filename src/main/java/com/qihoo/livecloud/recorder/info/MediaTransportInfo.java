/*
 * Holds a snapshot of media transport statistics: an endpoint address, port and version, plus
 * counters of audio frames and I, B and P video frames that were sent, queued, dropped and
 * received, with byte totals for each. Callers read it only through getters and a toString dump.
 */
package com.qihoo.livecloud.recorder.info;

import android.text.TextUtils;

public class MediaTransportInfo {
	private int version;
	private String ip = "";
	private int port;
	/**
	 * Frame counters are kept separately per audio and per video frame type, and are int, whereas
	 * the byte totals below are long.
	 */
	private int audio_frames_sent, video_Iframes_sent, video_Bframes_sent,
			video_Pframes_sent;
	private int audio_frames_queued, video_Iframes_queued,
			video_Bframes_queued, video_Pframes_queued;
	private int audio_frames_dropped, video_Iframes_dropped,
			video_Bframes_dropped, video_Pframes_dropped;
	private long bytes_sent, bytes_queued, bytes_dropped;
	private int audio_frames_recv, video_Iframes_recv, video_Bframes_recv,
			video_Pframes_recv;
	private long bytes_recv;

	public int getAudio_frames_dropped() {
		return audio_frames_dropped;
	}

	public int getAudio_frames_queued() {
		return audio_frames_queued;
	}

	public int getAudio_frames_recv() {
		return audio_frames_recv;
	}

	public int getAudio_frames_sent() {
		return audio_frames_sent;
	}

	public long getBytes_dropped() {
		return bytes_dropped;
	}

	public long getBytes_queued() {
		return bytes_queued;
	}

	public long getBytes_recv() {
		return bytes_recv;
	}

	public long getBytes_sent() {
		return bytes_sent;
	}

	public String getIp() {
		// TextUtils.isEmpty is true for both null and zero-length strings, so callers never
		// receive null or "".
		return TextUtils.isEmpty(ip) ? "0.0.0.0" : ip;
	}

	public int getPort() {
		return port;
	}

	public int getVersion() {
		return version;
	}

	public int getVideo_Bframes_dropped() {
		return video_Bframes_dropped;
	}

	public int getVideo_Bframes_queued() {
		return video_Bframes_queued;
	}

	public int getVideo_Bframes_recv() {
		return video_Bframes_recv;
	}

	public int getVideo_Bframes_sent() {
		return video_Bframes_sent;
	}

	public int getVideo_Iframes_dropped() {
		return video_Iframes_dropped;
	}

	public int getVideo_Iframes_queued() {
		return video_Iframes_queued;
	}

	public int getVideo_Iframes_recv() {
		return video_Iframes_recv;
	}

	public int getVideo_Iframes_sent() {
		return video_Iframes_sent;
	}

	public int getVideo_Pframes_dropped() {
		return video_Pframes_dropped;
	}

	public int getVideo_Pframes_queued() {
		return video_Pframes_queued;
	}

	public int getVideo_Pframes_recv() {
		return video_Pframes_recv;
	}

	public int getVideo_Pframes_sent() {
		return video_Pframes_sent;
	}

	@Override
	public String toString() {
		// Lists version, every frame counter and every byte total, but leaves out ip and port.
		return "MediaTransportInfo [version=" + version
				+ ", audio_frames_sent=" + audio_frames_sent
				+ ", video_Iframes_sent=" + video_Iframes_sent
				+ ", video_Bframes_sent=" + video_Bframes_sent
				+ ", video_Pframes_sent=" + video_Pframes_sent
				+ ", audio_frames_queued=" + audio_frames_queued
				+ ", video_Iframes_queued=" + video_Iframes_queued
				+ ", video_Bframes_queued=" + video_Bframes_queued
				+ ", video_Pframes_queued=" + video_Pframes_queued
				+ ", audio_frames_dropped=" + audio_frames_dropped
				+ ", video_Iframes_dropped=" + video_Iframes_dropped
				+ ", video_Bframes_dropped=" + video_Bframes_dropped
				+ ", video_Pframes_dropped=" + video_Pframes_dropped
				+ ", bytes_sent=" + bytes_sent + ", bytes_queued="
				+ bytes_queued + ", bytes_dropped=" + bytes_dropped
				+ ", audio_frames_recv=" + audio_frames_recv
				+ ", video_Iframes_recv=" + video_Iframes_recv
				+ ", video_Bframes_recv=" + video_Bframes_recv
				+ ", video_Pframes_recv=" + video_Pframes_recv
				+ ", bytes_recv=" + bytes_recv + "]";
	}

}

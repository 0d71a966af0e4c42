// Stand-in for the video editing library's ffmpeg-based editor: each edit writes a new file under
// WorkPathUtil's work folder and reports through an EditorListener.
package com.stark.ve.core.epeditor;

import com.stark.ve.core.EditorListener;
import com.stark.ve.core.VideoEditor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import stark.common.basic.utils.WorkPathUtil;

public class EpVideoEditor implements VideoEditor {

    /** Turns the picture clockwise by degree (a multiple of 90, negative turns left), then mirrors it. */
    public void rotate(String path, int degree, boolean mirror, EditorListener listener) {
        List<String> filters = new ArrayList<>();
        switch ((degree % 360 + 360) % 360) {
            case 90:
                filters.add("transpose=1");
                break;
            case 180:
                filters.add("hflip,vflip");
                break;
            case 270:
                filters.add("transpose=2");
                break;
        }
        if (mirror) {
            filters.add("hflip");
        }
        List<String> args = new ArrayList<>(Arrays.asList("-i", path));
        if (!filters.isEmpty()) {
            args.addAll(Arrays.asList("-vf", String.join(",", filters)));
        }
        run(args, path, EpEditor.durationMs(path), listener, null);
    }

    /** Joins the clips in order, each brought to the first one's size; sound is kept if all have it. */
    public void merge(List<String> paths, EditorListener listener) {
        String[] size = EpEditor.probe(paths.get(0), "-select_streams", "v:0", "-show_entries", "stream=width,height").split(",");
        String scale = "scale=" + size[0] + ":" + size[1] + ":force_original_aspect_ratio=decrease,pad=" + size[0] + ":" + size[1]
                + ":(ow-iw)/2:(oh-ih)/2,setsar=1";
        boolean audio = true;
        long duration = 0;
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(Arrays.asList("-i", paths.get(i)));
            audio &= !EpEditor.probe(paths.get(i), "-select_streams", "a", "-show_entries", "stream=index").isEmpty();
            duration += EpEditor.durationMs(paths.get(i));
            graph.append('[').append(i).append(":v]").append(scale).append("[v").append(i).append("];");
        }
        for (int i = 0; i < paths.size(); i++) {
            inputs.append("[v").append(i).append(']').append(audio ? "[" + i + ":a]" : "");
        }
        graph.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=").append(audio ? 1 : 0).append("[v]").append(audio ? "[a]" : "");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (audio) {
            args.addAll(Arrays.asList("-map", "[a]"));
        }
        run(args, paths.get(0), duration, listener, null);
    }

    /** Keeps the part from startMs to endMs. */
    public void cut(String path, long startMs, long endMs, EditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-ss", startMs / 1000.0 + "", "-i", path, "-t", (endMs - startMs) / 1000.0 + "")),
                path, endMs - startMs, listener, null);
    }

    /** Plays picture and sound at the speed, from 0.5 to 2. */
    public void speed(String path, float speed, EditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", path, "-vf", "setpts=PTS/" + speed, "-af", "atempo=" + speed)), path,
                (long) (EpEditor.durationMs(path) / speed), listener, null);
    }

    /** Runs the picture through an ffmpeg video filter, such as hue=s=0 for grey. */
    public void filter(String path, String filter, EditorListener listener) {
        filter(path, filter, listener, null);
    }

    private void filter(String path, String filter, EditorListener listener, String tempPath) {
        run(new ArrayList<>(Arrays.asList("-i", path, "-vf", filter)), path, EpEditor.durationMs(path), listener, tempPath);
    }

    /** Writes the text across the middle of the picture. */
    public void addText(String path, String text, EditorListener listener) {
        String textPath;
        try {
            textPath = Files.write(Files.createTempFile("text", ".txt"), text.getBytes(StandardCharsets.UTF_8)).toString();
        } catch (IOException e) {
            listener.onFailed(e.getMessage());
            return;
        }
        filter(path, "drawtext=textfile=" + textPath + ":fontcolor=white:borderw=2:fontsize=h/6:x=(w-tw)/2:y=(h-th)/2", listener, textPath);
    }

    /** Lays the image over the middle of the picture; the image file is removed once the edit ends. */
    public void addSticker(String path, String imagePath, EditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", path, "-i", imagePath, "-filter_complex", "overlay=(W-w)/2:(H-h)/2")), path,
                EpEditor.durationMs(path), listener, imagePath);
    }

    private void run(List<String> args, String source, long durationMs, EditorListener listener, String tempPath) {
        String output = WorkPathUtil.generateVideoFilePath(source);
        args.add(output);
        EpEditor.execCmd(args, durationMs, new EpEditorListener(this, listener, output, tempPath));
    }
}

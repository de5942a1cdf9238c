// Stand-in for FFmpegKit (not served here) under the name the app calls: execute(command) splits the
// command as FFmpegKit does (arguments at spaces, '...' or "..." quoting, no leading "ffmpeg") and does
// the work it names by handing on to android.graphics (decode, overlay, scale, PNG) and to jcodec 0.2.5
// (the video). Supported: -r <rate> (a number or a fraction such as 1000/15), -i inputs in order (a still
// image, or an image2 sequence: a %d pattern that starts at the first of 0..4 that exists and runs while
// the numbers follow on), -filter_complex with the two graphs the app builds (overlay[=x:y] and
// scale=w:h filters, [labels], expressions of + - * / over W H w h iw ih, -1 keeping the aspect), -map
// [label], -y, and the output path as the last argument: a .png (the first frame) or an .mp4.
// Left out: jcodec encodes H.264 (avc1, yuv420) into its mp4 writer, not MPEG-4 part 2, so "-c:v mpeg4"
// is accepted but not followed and "-pix_fmt" is taken as yuv420p. No audio, no other filters, options
// or formats, no log, statistics or session history. The return code is 0 on success and 1, as
// FFmpeg's, on any failure (bad command, missing input, no frames); it never throws.
package ffmpeg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegRunner {

    // One filter of a chain: its input labels, name, arguments and output label.
    private static final Pattern FILTER =
            Pattern.compile("((?:\\[[^\\]]*\\])*)(\\w+)(?:=([^\\[]*))?((?:\\[[^\\]]*\\])?)");
    private static final Pattern LABEL = Pattern.compile("\\[[^\\]]*\\]");

    /** What execute hands back: the run's return code. */
    public static final class Session {
        /**
         * FFmpegKit hands the result out through getReturnCode() and ReturnCode.getValue(), with a
         * static ReturnCode.isSuccess helper; this stub has only the public fields.
         */
        public final ReturnCode returnCode;

        Session(int value) {
            returnCode = new ReturnCode(value);
        }
    }

    public static final class ReturnCode {
        public final int value;

        ReturnCode(int value) {
            this.value = value;
        }
    }

    public static Session execute(String command) {
        try {
            return new Session(run(split(command)));
        } catch (Throwable failure) {
            return new Session(1);
        }
    }

    private static List<String> split(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder argument = null;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote == 0 && c == ' ') {
                if (argument != null) arguments.add(argument.toString());
                argument = null;
                continue;
            }
            if (argument == null) argument = new StringBuilder();
            if (c == quote) quote = 0;
            else if (quote == 0 && (c == '\'' || c == '"')) quote = c;
            else argument.append(c);
        }
        if (argument != null) arguments.add(argument.toString());
        return arguments;
    }

    private static int run(List<String> arguments) throws Exception {
        List<String> inputs = new ArrayList<>();
        String rate = "25", graph = null, map = null;
        boolean overwrite = false;
        for (int i = 0; i < arguments.size() - 1; i++) {
            switch (arguments.get(i)) {
                case "-y": overwrite = true; break;
                case "-r": rate = arguments.get(++i); break;
                case "-i": inputs.add(arguments.get(++i)); break;
                case "-filter_complex": graph = arguments.get(++i); break;
                case "-map": map = arguments.get(++i); break;
                case "-c:v": case "-pix_fmt": i++; break;
                default: return 1;
            }
        }
        File output = new File(arguments.get(arguments.size() - 1));
        if (inputs.isEmpty() || output.exists() && !overwrite) return 1;
        List<String> frames = sequence(inputs.get(0));
        Bitmap[] streams = new Bitmap[inputs.size()];
        // FFmpeg advances every image2 input frame by frame, but here each input after the first
        // gives only its first image, which is reused for every frame of the first input.
        for (int i = 1; i < inputs.size(); i++) {
            List<String> still = sequence(inputs.get(i));
            if (still.isEmpty()) return 1;
            streams[i] = decode(still.get(0));
        }
        if (frames.isEmpty()) return 1;
        if (output.getName().endsWith(".png")) {
            streams[0] = decode(frames.get(0));
            try (FileOutputStream out = new FileOutputStream(output)) {
                return filter(graph, map, streams).compress(Bitmap.CompressFormat.PNG, 100, out) ? 0 : 1;
            }
        }
        if (!output.getName().endsWith(".mp4")) return 1;
        String[] fraction = rate.split("/");
        Rational fps = fraction.length == 2
                ? Rational.R(Integer.parseInt(fraction[0]), Integer.parseInt(fraction[1]))
                : Rational.R((int) Math.round(Double.parseDouble(rate) * 1000), 1000);
        SeekableByteChannel channel = NIOUtils.writableChannel(output);
        try {
            SequenceEncoder encoder = SequenceEncoder.createWithFps(channel, fps);
            for (String frame : frames) {
                streams[0] = decode(frame);
                encoder.encodeNativeFrame(toPicture(filter(graph, map, streams)));
            }
            encoder.finish();
        } finally {
            NIOUtils.closeQuietly(channel);
        }
        return 0;
    }

    // decodeFile's own close goes through a Robolectric interceptor that Java 17 refuses, so the stream is ours.
    private static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    // The files an input names: the file itself, or the numbered files of a %d pattern (image2's rule).
    private static List<String> sequence(String pattern) {
        List<String> paths = new ArrayList<>();
        if (!pattern.contains("%")) {
            if (new File(pattern).isFile()) paths.add(pattern);
            return paths;
        }
        for (int first = 0; first < 5 && paths.isEmpty(); first++) {
            for (int n = first; new File(String.format(Locale.ROOT, pattern, n)).isFile(); n++) {
                paths.add(String.format(Locale.ROOT, pattern, n));
            }
        }
        return paths;
    }

    // Runs the filter graph on one frame of each input; without a graph the first input is the output.
    private static Bitmap filter(String graph, String map, Bitmap[] streams) {
        Map<String, Bitmap> labels = new HashMap<>();
        List<String> unused = new ArrayList<>();
        for (int i = 0; i < streams.length; i++) {
            labels.put("[" + i + ":v]", streams[i]);
            unused.add("[" + i + ":v]");
        }
        Bitmap last = streams[0];
        for (String chain : graph == null ? new String[0] : graph.split(";")) {
            // Each ';' part must be exactly one filter. FFmpeg also accepts comma-linked filters
            // inside one chain; such a chain fails this match, and the run returns 1.
            Matcher filter = FILTER.matcher(chain.trim());
            if (!filter.matches()) throw new IllegalArgumentException(chain);
            List<Bitmap> in = new ArrayList<>();
            for (Matcher label = LABEL.matcher(filter.group(1)); label.find(); unused.remove(label.group())) {
                in.add(labels.remove(label.group()));
            }
            String arguments = filter.group(3) == null ? "" : filter.group(3);
            Map<String, Double> vars = new HashMap<>();
            if (filter.group(2).equals("overlay")) {
                while (in.size() < 2) in.add(labels.remove(unused.remove(0)));
                Bitmap main = in.get(0), top = in.get(1);
                vars.put("W", (double) main.getWidth());
                vars.put("H", (double) main.getHeight());
                vars.put("w", (double) top.getWidth());
                vars.put("h", (double) top.getHeight());
                String[] xy = (arguments.isEmpty() ? "0:0" : arguments).split(":");
                last = main.copy(Bitmap.Config.ARGB_8888, true);
                new Canvas(last).drawBitmap(top, (float) eval(xy[0], vars), (float) eval(xy[1], vars), null);
            } else if (filter.group(2).equals("scale")) {
                if (in.isEmpty()) in.add(labels.remove(unused.remove(0)));
                Bitmap source = in.get(0);
                vars.put("iw", (double) source.getWidth());
                vars.put("ih", (double) source.getHeight());
                String[] size = arguments.split(":");
                double width = eval(size[0], vars), height = eval(size[1], vars);
                if (width < 0) width = height * source.getWidth() / source.getHeight();
                if (height < 0) height = width * source.getHeight() / source.getWidth();
                last = Bitmap.createScaledBitmap(source, (int) Math.round(width), (int) Math.round(height), true);
            } else {
                throw new IllegalArgumentException(filter.group(2));
            }
            labels.put(filter.group(4), last);
        }
        return map == null ? last : labels.get(map);
    }

    // A filter argument: sums and differences of products and quotients of numbers and variables.
    private static double eval(String expression, Map<String, Double> vars) {
        // FFmpeg's evaluator also takes parentheses and functions such as min(). Here a factor
        // like '(W' is not a known name, so parseDouble throws and the run returns 1.
        double sum = 0;
        for (String term : expression.trim().split("(?=[+-])")) {
            double value = term.startsWith("-") ? -1 : 1;
            for (String factor : term.replaceFirst("^[+-]", "").split("(?=[*/])")) {
                String name = factor.replaceFirst("^[*/]", "");
                double x = vars.containsKey(name) ? vars.get(name) : Double.parseDouble(name);
                value = factor.startsWith("/") ? value / x : value * x;
            }
            sum += value;
        }
        return sum;
    }

    // ARGB pixels into a jcodec RGB picture (samples stored less 128), which the encoder turns to yuv420.
    private static Picture toPicture(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Picture picture = Picture.create(width, height, ColorSpace.RGB);
        byte[] rgb = picture.getPlaneData(0);
        for (int i = 0; i < pixels.length; i++) {
            rgb[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            rgb[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            rgb[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        return picture;
    }
}

// Part of the replacement of the app's server (not the real service): draws the sample pictures' files.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the replacement app server (stubs/java/server): draws one sample picture from its shape
 * list in catalog.json into the files the app's colouring engine reads from a picture zip.
 * Shape i (["rect", x, y, w, h, colour], ["circle", cx, cy, r, colour] or ["poly", x1, y1, ...,
 * colour]) is region id i + 1; later shapes cover earlier ones, and outlines must not cross.
 * r: 2048x2048 PNG, region id = G * 256 + B, 0 on the lines; d: {"centers", "plans"} JSON;
 * l: SVG of the outlines; c: grey shading PNG (255 = none, darker near the lines);
 * thumb.png / complete: 512x512 previews, uncoloured and coloured.
 */
final class PictureMaker {
    static final int SIZE = 2048;
    static final int PREVIEW = 512;
    /** Half the line width: pixels this close to an outline are lines (id 0). */
    static final int HALF_LINE = 6;
    static final int BANNED = 0x45414b;

    final JSONArray shapes;
    final int[] ids = new int[SIZE * SIZE];
    final int[] colors;
    final int[] distance;

    PictureMaker(JSONArray shapes) {
        this.shapes = shapes;
        colors = new int[shapes.size() + 1];
        for (int i = 0; i < shapes.size(); i++) {
            JSONArray shape = shapes.getJSONArray(i);
            colors[i + 1] = Integer.parseInt(shape.getString(shape.size() - 1).substring(1), 16);
            paint(shape, i + 1, false);
        }
        for (int i = 0; i < shapes.size(); i++) {
            paint(shapes.getJSONArray(i), 0, true);
        }
        distance = chamferDistance();
    }

    /** Writes id over the shape's inside, or over its outline band when outline is set. */
    private void paint(JSONArray shape, int id, boolean outline) {
        double[] p = numbers(shape);
        boolean circle = "circle".equals(shape.getString(0));
        double[] poly = circle ? null : "rect".equals(shape.getString(0))
                ? new double[]{p[0], p[1], p[0] + p[2], p[1], p[0] + p[2], p[1] + p[3], p[0], p[1] + p[3]} : p;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        if (circle) {
            minX = p[0] - p[2]; maxX = p[0] + p[2]; minY = p[1] - p[2]; maxY = p[1] + p[2];
        } else {
            for (int k = 0; k < poly.length; k += 2) {
                minX = Math.min(minX, poly[k]); maxX = Math.max(maxX, poly[k]);
                minY = Math.min(minY, poly[k + 1]); maxY = Math.max(maxY, poly[k + 1]);
            }
        }
        int margin = outline ? HALF_LINE + 1 : 1;
        for (int y = Math.max(0, (int) minY - margin); y < Math.min(SIZE, (int) maxY + margin); y++) {
            for (int x = Math.max(0, (int) minX - margin); x < Math.min(SIZE, (int) maxX + margin); x++) {
                double px = x + 0.5, py = y + 0.5;
                boolean hit;
                if (outline) {
                    hit = circle ? Math.abs(Math.sqrt(square(px - p[0], py - p[1])) - p[2]) <= HALF_LINE
                            : edgeDistanceSquared(poly, px, py) <= HALF_LINE * HALF_LINE;
                } else {
                    hit = circle ? square(px - p[0], py - p[1]) < p[2] * p[2] : inside(poly, px, py);
                }
                if (hit) {
                    ids[y * SIZE + x] = id;
                }
            }
        }
    }

    private static double[] numbers(JSONArray shape) {
        double[] p = new double[shape.size() - 2];
        for (int k = 0; k < p.length; k++) {
            p[k] = shape.getDoubleValue(k + 1);
        }
        return p;
    }

    private static boolean inside(double[] poly, double x, double y) {
        boolean in = false;
        for (int i = 0, j = poly.length - 2; i < poly.length; j = i, i += 2) {
            if ((poly[i + 1] > y) != (poly[j + 1] > y)
                    && x < (poly[j] - poly[i]) * (y - poly[i + 1]) / (poly[j + 1] - poly[i + 1]) + poly[i]) {
                in = !in;
            }
        }
        return in;
    }

    private static double square(double dx, double dy) {
        return dx * dx + dy * dy;
    }

    private static double edgeDistanceSquared(double[] poly, double x, double y) {
        double best = Double.MAX_VALUE;
        for (int i = 0, j = poly.length - 2; i < poly.length; j = i, i += 2) {
            double dx = poly[i] - poly[j], dy = poly[i + 1] - poly[j + 1];
            double t = Math.max(0, Math.min(1, ((x - poly[j]) * dx + (y - poly[j + 1]) * dy) / (dx * dx + dy * dy)));
            best = Math.min(best, square(x - poly[j] - t * dx, y - poly[j + 1] - t * dy));
        }
        return best;
    }

    /** 3-4 chamfer distance (3 = one pixel) from each pixel to the nearest line or the canvas edge. */
    private int[] chamferDistance() {
        int[] d = new int[SIZE * SIZE];
        for (int p = 0; p < d.length; p++) {
            d[p] = ids[p] == 0 ? 0 : Integer.MAX_VALUE / 2;
        }
        for (int pass = 0; pass < 2; pass++) {
            int step = pass == 0 ? 1 : -1;
            for (int y = pass == 0 ? 0 : SIZE - 1; y >= 0 && y < SIZE; y += step) {
                for (int x = pass == 0 ? 0 : SIZE - 1; x >= 0 && x < SIZE; x += step) {
                    int p = y * SIZE + x;
                    int v = Math.min(d[p], Math.min(at(d, x - step, y) + 3, at(d, x, y - step) + 3));
                    d[p] = Math.min(v, Math.min(at(d, x - 1, y - step) + 4, at(d, x + 1, y - step) + 4));
                }
            }
        }
        return d;
    }

    private static int at(int[] d, int x, int y) {
        return x < 0 || y < 0 || x >= SIZE || y >= SIZE ? 0 : d[y * SIZE + x];
    }

    /** The "d" file: each region's label centre (farthest point from its lines, z = that distance), and the plan. */
    String detailJson() {
        int[] best = new int[colors.length];
        int[] bestAt = new int[colors.length];
        for (int p = 0; p < ids.length; p++) {
            if (ids[p] != 0 && distance[p] > best[ids[p]]) {
                best[ids[p]] = distance[p];
                bestAt[ids[p]] = p;
            }
        }
        StringJoiner centers = new StringJoiner("|");
        Map<Integer, StringJoiner> groups = new LinkedHashMap<>();
        for (int id = 1; id < colors.length; id++) {
            if (best[id] > 0) {
                centers.add(id + "," + bestAt[id] % SIZE + "," + bestAt[id] / SIZE + "," + best[id] / 3);
                groups.computeIfAbsent(colors[id], c -> new StringJoiner(",")).add(String.valueOf(id));
            }
        }
        StringJoiner plan = new StringJoiner("|");
        groups.forEach((color, group) -> plan.add(group + "#" + String.format("%06x", color)));
        JSONObject detail = new JSONObject(true);
        detail.put("centers", centers.toString());
        detail.put("plans", new String[]{plan.toString()});
        return JSON.toJSONString(detail);
    }

    String lineSvg() {
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + SIZE + "\" height=\"" + SIZE + "\" viewBox=\"0 0 " + SIZE + " " + SIZE + "\">\n"
                + "<g fill=\"none\" stroke=\"#000000\" stroke-width=\"" + 2 * HALF_LINE + "\" stroke-linejoin=\"round\">\n");
        for (int i = 0; i < shapes.size(); i++) {
            JSONArray shape = shapes.getJSONArray(i);
            double[] p = numbers(shape);
            switch (shape.getString(0)) {
                case "circle":
                    svg.append(String.format("<circle cx=\"%s\" cy=\"%s\" r=\"%s\"/>\n", num(p[0]), num(p[1]), num(p[2])));
                    break;
                case "rect":
                    svg.append(String.format("<rect x=\"%s\" y=\"%s\" width=\"%s\" height=\"%s\"/>\n", num(p[0]), num(p[1]), num(p[2]), num(p[3])));
                    break;
                default:
                    StringJoiner points = new StringJoiner(" ");
                    for (int k = 0; k < p.length; k += 2) {
                        points.add(num(p[k]) + "," + num(p[k + 1]));
                    }
                    svg.append("<polygon points=\"").append(points).append("\"/>\n");
            }
        }
        return svg.append("</g>\n</svg>\n").toString();
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    byte[] regionPng() {
        return png(SIZE, ids);
    }

    byte[] shadingPng() {
        int[] rgb = new int[ids.length];
        for (int p = 0; p < rgb.length; p++) {
            int level = 255 - Math.max(0, 48 - 48 * distance[p] / 72) * (ids[p] == 0 ? 0 : 1);
            rgb[p] = level * 0x010101;
        }
        return png(SIZE, rgb);
    }

    /** A 512x512 preview: lines black, banned regions dark, the rest white or, when coloured, in their colour. */
    byte[] previewPng(boolean coloured) {
        int scale = SIZE / PREVIEW;
        int[] rgb = new int[PREVIEW * PREVIEW];
        for (int y = 0; y < PREVIEW; y++) {
            for (int x = 0; x < PREVIEW; x++) {
                int r = 0, g = 0, b = 0;
                for (int sy = 0; sy < scale; sy++) {
                    for (int sx = 0; sx < scale; sx++) {
                        int id = ids[(y * scale + sy) * SIZE + x * scale + sx];
                        int c = id == 0 ? 0 : colors[id] == BANNED || coloured ? colors[id] : 0xffffff;
                        r += c >> 16 & 0xff; g += c >> 8 & 0xff; b += c & 0xff;
                    }
                }
                int n = scale * scale;
                rgb[y * PREVIEW + x] = (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return png(PREVIEW, rgb);
    }

    /** An 8-bit RGB PNG (no colour-profile chunks) of a square of 0xRRGGBB pixels, rows "Up"-filtered. */
    static byte[] png(int size, int[] rgb) {
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
                byte[] previous = new byte[size * 3];
                byte[] row = new byte[size * 3];
                for (int y = 0; y < size; y++) {
                    z.write(2);
                    for (int x = 0; x < size; x++) {
                        int c = rgb[y * size + x];
                        row[3 * x] = (byte) (c >> 16);
                        row[3 * x + 1] = (byte) (c >> 8);
                        row[3 * x + 2] = (byte) c;
                    }
                    byte[] filtered = new byte[row.length];
                    for (int k = 0; k < row.length; k++) {
                        filtered[k] = (byte) (row[k] - previous[k]);
                    }
                    z.write(filtered);
                    byte[] swap = previous;
                    previous = row;
                    row = swap;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", data.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}

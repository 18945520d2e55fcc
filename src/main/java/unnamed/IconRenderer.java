/*
 * Draws small keyboard icons onto an Android Canvas, choosing the shape by name and centering it
 * at a point with a given size. drawIcon matches the name, builds the shape from lengths that are
 * fractions of half the size, and strokes it with paint, using fillPaint for solid parts and for
 * text. The static path and rect are reused by every call instead of being allocated per draw, so
 * each shape resets or sets them before use. appendArcPoint writes into that same path to build
 * the gear outline. Names with no icon are drawn as centered text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public abstract class IconRenderer {
    /**
     * Shared scratch path; each icon that uses it calls reset first, and after a call it holds
     * whatever the last icon left in it.
     */
    public static final Path path = new Path();
    /**
     * Shared scratch rectangle; every use sets all four edges before drawing, so old contents
     * never matter.
     */
    public static final RectF rect = new RectF();

    // Adds the point at the given angle on a circle around the center to the shared path.
    public static final void appendArcPoint(float centerX, float centerY, float radius, double degrees, boolean start)
    {
        // Angles are in degrees with 0 pointing right, and Canvas y grows downward, so larger
        // angles turn clockwise on screen. Example: center (50,50), radius 10 and 90° give about
        // (50,60), straight below the center.
        double radians = Math.toRadians(degrees);
        float pointX = (((float) Math.cos(radians)) * radius) + centerX;
        float pointY = (radius * ((float) Math.sin(radians))) + centerY;
        // start begins a new contour with moveTo, and later points join it with lineTo. The first
        // point of a shape must pass true, or it is joined by a line from the path's previous
        // point.
        if (start) {
            path.moveTo(pointX, pointY);
        } else {
            path.lineTo(pointX, pointY);
        }
    }

    /**
     * x and y are the icon center and size is its full extent; paint draws outlines, and fillPaint
     * draws solid areas and the fallback text. Most shapes stay within size/2 of the center,
     * though keyboard, backspace and shift-lock reach past it.
     */
    public static void drawIcon(Canvas canvas, String name, float x, float y, float size, Paint paint, Paint fillPaint)
    {
        // Every coordinate below is a fraction of half. With size 40, half is 20, so a factor of
        // 0.7 means 14 pixels from the center.
        float half = size * 0.5f;
        RectF rectF = rect;
        Path iconPath = path;
        // The switch narrows on the string hash and each case confirms with equals. A name that
        // only shares a hash breaks out to the checks after the switch, and if nothing there
        // matches it ends at the text fallback.
        switch (name.hashCode()) {
            case -1600397930:
                if (name.equals("clipboard")) {
                    float boardHalfWidth = half * 0.7f;
                    // With half 20 the board spans x±14 and runs from y-16 to y+19. The clip drawn
                    // next spans y-20 to y-12, so it overlaps the board's top edge.
                    rectF.set(x - boardHalfWidth, y - (0.8f * half), x + boardHalfWidth, y + (0.95f * half));
                    float boardRadius = half * 0.15f;
                    canvas.drawRoundRect(rectF, boardRadius, boardRadius, paint);
                    float clipHalfWidth = half * 0.35f;
                    float clipLeft = x - clipHalfWidth;
                    float clipRight = x + clipHalfWidth;
                    rectF.set(clipLeft, y - half, clipRight, y - (0.6f * half));
                    float clipRadius = half * 0.1f;
                    canvas.drawRoundRect(rectF, clipRadius, clipRadius, paint);
                    // The two text lines reuse the clip's measures: the first sits clipRadius
                    // above center, and the second sits clipHalfWidth below it and is shorter,
                    // ending 0.2·half right of center.
                    float firstLineY = y - clipRadius;
                    canvas.drawLine(clipLeft, firstLineY, clipRight, firstLineY, paint);
                    float secondLineY = y + clipHalfWidth;
                    canvas.drawLine(clipLeft, secondLineY, x + (0.2f * half), secondLineY, paint);
                    return;
                }
                break;
            case -1423657812:
                if (name.equals("incognito")) {
                    float eyeHalfHeight = half * 0.55f;
                    // An eye-shaped oval as wide as the icon and 0.55·half tall each way, a pupil,
                    // and a slash from lower left to upper right.
                    rectF.set(x - half, y - eyeHalfHeight, x + half, y + eyeHalfHeight);
                    canvas.drawOval(rectF, paint);
                    canvas.drawCircle(x, y, 0.25f * half, paint);
                    float slashDx = half * 0.85f;
                    float slashDy = half * 0.75f;
                    canvas.drawLine(x - slashDx, y + slashDy, x + slashDx, y - slashDy, paint);
                    return;
                }
                break;
            case 108103:
                if (name.equals("mic")) {
                    float capsuleHalfWidth = half * 0.32f;
                    // A corner radius equal to the half-width fully rounds the short ends, which
                    // makes a capsule.
                    rectF.set(x - capsuleHalfWidth, y - (half * 0.95f), x + capsuleHalfWidth, y + (half * 0.25f));
                    canvas.drawRoundRect(rectF, capsuleHalfWidth, capsuleHalfWidth, paint);
                    float arcHalfWidth = half * 0.6f;
                    float standHalfWidth = half * 0.35f;
                    float arcBottom = y + (half * 0.55f);
                    // drawArc from 0° sweeping 180° covers the lower half of this oval, forming a
                    // cradle under the capsule. The oval's bottom, arcBottom, is also where the
                    // stand starts.
                    rectF.set(x - arcHalfWidth, y - standHalfWidth, x + arcHalfWidth, arcBottom);
                    canvas.drawArc(rectF, 0.0f, 180.0f, false, paint);
                    float baseY = y + (half * 0.9f);
                    canvas.drawLine(x, arcBottom, x, baseY, paint);
                    canvas.drawLine(x - standHalfWidth, baseY, x + standHalfWidth, baseY, paint);
                    return;
                }
                break;
            case -988208873:
            case 110997:
                // Both names share one shape: either hash routes here and equals confirms the
                // name.
                if (name.equals("pin-on") || name.equals("pin")) {
                    iconPath.reset();
                    float headHalfWidth = half * 0.45f;
                    float headLeft = x - headHalfWidth;
                    float tipOffset = half * 0.95f;
                    float headTop = y - tipOffset;
                    // The outline is traced from the head's top-left through the head, the
                    // narrower body, the wider base and back up the left side; close joins the
                    // last point to the first.
                    iconPath.moveTo(headLeft, headTop);
                    float headRight = x + headHalfWidth;
                    iconPath.lineTo(headRight, headTop);
                    float headBottom = y - (0.78f * half);
                    iconPath.lineTo(headRight, headBottom);
                    float bodyHalfWidth = 0.28f * half;
                    float bodyRight = x + bodyHalfWidth;
                    iconPath.lineTo(bodyRight, headBottom);
                    float bodyBottom = y - (0.2f * half);
                    iconPath.lineTo(bodyRight, bodyBottom);
                    float baseHalfWidth = half * 0.6f;
                    float baseOffset = half * 0.15f;
                    float baseY = y + baseOffset;
                    iconPath.lineTo(x + baseHalfWidth, baseY);
                    iconPath.lineTo(x - baseHalfWidth, baseY);
                    float bodyLeft = x - bodyHalfWidth;
                    iconPath.lineTo(bodyLeft, bodyBottom);
                    iconPath.lineTo(bodyLeft, headBottom);
                    iconPath.lineTo(headLeft, headBottom);
                    iconPath.close();
                    // Only pin-on gets the fill. It is drawn before the outline so the stroke
                    // stays visible on top.
                    if (name.equals("pin-on")) {
                        canvas.drawPath(iconPath, fillPaint);
                    }
                    canvas.drawPath(iconPath, paint);
                    // The needle runs from the base down to y + 0.95·half, outside the closed
                    // outline.
                    canvas.drawLine(x, baseY, x, y + tipOffset, paint);
                    return;
                }
                break;
            case 3089282:
                if (name.equals("done")) {
                    // A check mark made of two strokes that meet at (x - 0.25·half, y + 0.6·half).
                    canvas.drawLine(x - (0.8f * half), y + (0.05f * half), x - (0.25f * half), y + (0.6f * half), paint);
                    canvas.drawLine(x - (0.25f * half), y + (0.6f * half), x + (0.85f * half), y - (0.55f * half), paint);
                    return;
                }
                break;
            case 3108362:
                if (name.equals("edit")) {
                    // A text-cursor shape: a vertical stem with short serifs at both ends, then an
                    // arrow pointing outward on each side.
                    float stemHalfHeight = half * 0.85f;
                    float top = y - stemHalfHeight;
                    float bottom = y + stemHalfHeight;
                    canvas.drawLine(x, top, x, bottom, paint);
                    float serif = 0.25f * half;
                    float serifLeft = x - serif;
                    float serifRight = x + serif;
                    canvas.drawLine(serifLeft, top, serifRight, top, paint);
                    canvas.drawLine(serifLeft, bottom, serifRight, bottom, paint);
                    // The loop runs once with -1 and once with +1, so the same steps draw the left
                    // and right arrows mirrored. For +1 with half 20, the shaft runs from x+11 to
                    // the tip at x+20, and the arrowhead lines go back to x+15, 5 pixels above and
                    // below.
                    for (Number number : (List<Number>) CollectionUtil.listOfArray(new Float[]{Float.valueOf(-1.0f), Float.valueOf(1.0f)})) {
                        float offset = number.floatValue() * half;
                        float tipX = x + offset;
                        canvas.drawLine((0.55f * offset) + x, y, tipX, y, paint);
                        float headX = tipX - (0.25f * offset);
                        canvas.drawLine(tipX, y, headX, y - serif, paint);
                        canvas.drawLine(tipX, y, headX, y + serif, paint);
                    }
                    return;
                }
                break;
            case 3377907:
                if (name.equals("next")) {
                    // A right arrow whose tip is at x + 0.4·half, then a vertical bar at x +
                    // 0.8·half.
                    float arrowTip = x + (0.4f * half);
                    canvas.drawLine(x - (0.9f * half), y, arrowTip, y, paint);
                    canvas.drawLine(arrowTip, y, x - (0.1f * half), y - (0.5f * half), paint);
                    canvas.drawLine(arrowTip, y, x - (0.1f * half), y + (0.5f * half), paint);
                    float barX = x + (0.8f * half);
                    canvas.drawLine(barX, y - (0.7f * half), barX, y + (0.7f * half), paint);
                    return;
                }
                break;
            case 3526536:
                if (name.equals("send")) {
                    // A dart shape: back corners at x - 0.9·half, the tip at x + 0.9·half and a
                    // notch at x - 0.5·half on the center line. The extra line from the notch to
                    // the tip splits it in two.
                    iconPath.reset();
                    float halfLength = half * 0.9f;
                    float backX = x - halfLength;
                    iconPath.moveTo(backX, y - (0.7f * half));
                    float tipX = x + halfLength;
                    iconPath.lineTo(tipX, y);
                    iconPath.lineTo(backX, y + (0.7f * half));
                    float notchX = x - (0.5f * half);
                    iconPath.lineTo(notchX, y);
                    iconPath.close();
                    canvas.drawPath(iconPath, paint);
                    canvas.drawLine(notchX, y, tipX, y, paint);
                    return;
                }
                break;
            case 94756344:
                if (name.equals("close")) {
                    // Two diagonals of a square 0.55·half from center each way form the X.
                    float crossHalf = half * 0.55f;
                    float left = x - crossHalf;
                    float top = y - crossHalf;
                    float right = x + crossHalf;
                    float bottom = y + crossHalf;
                    canvas.drawLine(left, top, right, bottom, paint);
                    canvas.drawLine(left, bottom, right, top, paint);
                    return;
                }
                break;
            case 96632902:
                if (name.equals("emoji")) {
                    // Eye size follows the stroke width rather than the icon size, so the eyes
                    // stay visible dots at any line weight.
                    float faceRadius = half * 0.85f;
                    canvas.drawCircle(x, y, faceRadius, paint);
                    float eyeRadius = paint.getStrokeWidth() * 0.9f;
                    float eyeY = y - (0.25f * faceRadius);
                    canvas.drawCircle(x - (0.35f * faceRadius), eyeY, eyeRadius, fillPaint);
                    canvas.drawCircle(x + (0.35f * faceRadius), eyeY, eyeRadius, fillPaint);
                    float mouthHalfWidth = 0.55f * faceRadius;
                    rectF.set(x - mouthHalfWidth, y - (0.35f * faceRadius), x + mouthHalfWidth, y + (0.6f * faceRadius));
                    // Starting at 25° and sweeping 130° draws the mouth oval from 25° to 155°, its
                    // lower part, which on a downward y axis reads as a smile.
                    canvas.drawArc(rectF, 25.0f, 130.0f, false, paint);
                    return;
                }
                break;
            case 96667352:
                if (name.equals("enter")) {
                    // An open path down the right side and across the bottom, with a left-pointing
                    // arrowhead added at its left end.
                    float halfWidth = half * 0.8f;
                    float right = x + halfWidth;
                    float left = x - halfWidth;
                    float baseY = y + (0.3f * half);
                    iconPath.reset();
                    iconPath.moveTo(right, y - (0.6f * half));
                    iconPath.lineTo(right, baseY);
                    iconPath.lineTo(left, baseY);
                    canvas.drawPath(iconPath, paint);
                    float headSize = 0.4f * half;
                    canvas.drawLine(left, baseY, left + headSize, baseY - headSize, paint);
                    canvas.drawLine(left, baseY, left + headSize, baseY + headSize, paint);
                    return;
                }
                break;
            case 98449901:
                if (name.equals("globe")) {
                    // A circle, a narrower meridian oval, the equator and two latitude lines.
                    float radius = 0.85f * half;
                    canvas.drawCircle(x, y, radius, paint);
                    float meridianHalfWidth = 0.45f * radius;
                    rectF.set(x - meridianHalfWidth, y - radius, x + meridianHalfWidth, y + radius);
                    canvas.drawOval(rectF, paint);
                    canvas.drawLine(x - radius, y, x + radius, y, paint);
                    // 0.87 is close to sqrt(1 - 0.5²) ≈ 0.866, so lines half the radius above and
                    // below the center end near the circle.
                    float latitudeHalfWidth = radius * 0.87f;
                    float latitudeLeft = x - latitudeHalfWidth;
                    float latitudeOffset = 0.5f * radius;
                    float latitudeRight = x + latitudeHalfWidth;
                    canvas.drawLine(latitudeLeft, y - latitudeOffset, latitudeRight, y - latitudeOffset, paint);
                    canvas.drawLine(latitudeLeft, y + latitudeOffset, latitudeRight, y + latitudeOffset, paint);
                    return;
                }
                break;
            case 503739367:
                if (name.equals("keyboard")) {
                    // The body reaches 1.1·half each way horizontally, which is past the nominal
                    // half-size bounds.
                    float bodyHalfWidth = half * 1.1f;
                    float bodyHalfHeight = half * 0.7f;
                    rectF.set(x - bodyHalfWidth, y - bodyHalfHeight, x + bodyHalfWidth, y + bodyHalfHeight);
                    float cornerRadius = half * 0.18f;
                    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                    // Two rows of five dots stand for keys, spaced 0.35·half across and 0.3·half
                    // down. With half 20 that is 7 and 6 pixels, and the first dot is at x -
                    // 0.7·half, y - 0.32·half.
                    for (int row = 0; row < 2; row++) {
                        for (int column = 0; column < 5; column++) {
                            float keyOffsetX = column * half * 0.35f;
                            float keyOffsetY = row * half * 0.3f;
                            canvas.drawPoint(keyOffsetX + (x - bodyHalfHeight), keyOffsetY + (y - (0.32f * half)), paint);
                        }
                    }
                    float spaceHalfWidth = 0.45f * half;
                    canvas.drawLine(x - spaceHalfWidth, y + (0.35f * half), x + spaceHalfWidth, y + (0.35f * half), paint);
                    return;
                }
                break;
            case 1353507967:
                if (name.equals("backspace")) {
                    // A left-pointing key outline: the tip is at x - 1.1·half, slanted sides run
                    // to the shoulder 0.6·half to its right, then straight edges go to x +
                    // 0.9·half.
                    float tipX = x - (1.1f * half);
                    float right = x + (0.9f * half);
                    float halfHeight = 0.65f * half;
                    float top = y - halfHeight;
                    float bottom = y + halfHeight;
                    float shoulderX = (0.6f * half) + tipX;
                    iconPath.reset();
                    iconPath.moveTo(tipX, y);
                    iconPath.lineTo(shoulderX, top);
                    iconPath.lineTo(right, top);
                    iconPath.lineTo(right, bottom);
                    iconPath.lineTo(shoulderX, bottom);
                    iconPath.close();
                    canvas.drawPath(iconPath, paint);
                    float crossHalf = 0.3f * half;
                    // The cross sits midway between the shoulder and the right edge, nudged right
                    // by 0.05·half. With half 20, the shoulder is at x-10 and the right edge at
                    // x+18, so the midpoint is x+4 and the center x+5.
                    float crossCenterX = ((shoulderX + right) / 2.0f) + (half * 0.05f);
                    canvas.drawLine(crossCenterX - crossHalf, y - crossHalf, crossCenterX + crossHalf, y + crossHalf, paint);
                    canvas.drawLine(crossCenterX - crossHalf, y + crossHalf, crossCenterX + crossHalf, y - crossHalf, paint);
                    return;
                }
                break;
            case 1434631203:
                if (name.equals("settings")) {
                    // A gear whose valleys lie at 0.74·half and whose teeth reach the full half.
                    float innerRadius = 0.74f * half;
                    iconPath.reset();
                    // There are eight teeth, one every 45°. Each tooth adds four points: on the
                    // inner radius at -15°, out to full radius at -9° and +9°, and back in at
                    // +15°. Neighbouring teeth are joined by straight valley lines, and only the
                    // very first point starts the contour.
                    for (int tooth = 0; tooth < 8; tooth++) {
                        double d = 360.0d / 8 * tooth;
                        appendArcPoint(x, y, innerRadius, d - 15.0d, tooth == 0);
                        appendArcPoint(x, y, half, d - 9.0d, false);
                        appendArcPoint(x, y, half, d + 9.0d, false);
                        appendArcPoint(x, y, innerRadius, d + 15.0d, false);
                    }
                    // Closing joins the last inner point at 330° back to the first at 345°, which
                    // forms the final valley.
                    iconPath.close();
                    canvas.drawPath(iconPath, paint);
                    canvas.drawCircle(x, y, half * 0.3f, paint);
                    return;
                }
                break;
        }
        // The shift variants are checked after the switch; all three share one upward arrow
        // outline.
        if (name.equals("shift") || name.equals("shift-on") || name.equals("shift-lock")) {
            iconPath.reset();
            float top = y - half;
            iconPath.moveTo(x, top);
            float shoulderY = y + (0.05f * half);
            iconPath.lineTo(x + half, shoulderY);
            float stemRight = x + (0.45f * half);
            iconPath.lineTo(stemRight, shoulderY);
            iconPath.lineTo(stemRight, y + (0.75f * half));
            float stemLeft = x - (0.45f * half);
            iconPath.lineTo(stemLeft, y + (0.75f * half));
            iconPath.lineTo(stemLeft, shoulderY);
            iconPath.lineTo(x - half, shoulderY);
            iconPath.close();
            // Plain shift strokes the outline, while shift-on and shift-lock fill it with
            // fillPaint and get no outline stroke.
            if (name.equals("shift")) {
                canvas.drawPath(iconPath, paint);
            } else {
                canvas.drawPath(iconPath, fillPaint);
            }
            // shift-lock adds a bar under the arrow at y + 1.05·half, just outside half the size.
            if (name.equals("shift-lock")) {
                float lockY = y + (1.05f * half);
                canvas.drawLine(stemLeft, lockY, stemRight, lockY, paint);
            }
            return;
        }
        // The path covers three sides of a thin bar (left, bottom, right) and is left open, so the
        // top edge is not part of it.
        if (name.equals("space")) {
            float barHalfHeight = half * 0.16f;
            float top = y - barHalfHeight;
            float bottom = y + barHalfHeight;
            iconPath.reset();
            float left = x - half;
            iconPath.moveTo(left, top);
            iconPath.lineTo(left, bottom);
            float right = x + half;
            iconPath.lineTo(right, bottom);
            iconPath.lineTo(right, top);
            canvas.drawPath(iconPath, paint);
            return;
        } else if (name.equals("go")) {
            // A right arrow spanning 0.8·half each way from center, with its head reaching back to
            // x + 0.3·half.
            float arrowHalf = half * 0.8f;
            canvas.drawLine(x - arrowHalf, y, x + arrowHalf, y, paint);
            canvas.drawLine(x + arrowHalf, y, x + (0.3f * half), y - (0.5f * half), paint);
            canvas.drawLine(x + arrowHalf, y, x + (0.3f * half), y + (0.5f * half), paint);
            return;
        } else if (name.equals("search")) {
            // The lens is shifted up and left by 0.2·half, and the handle runs down and right from
            // 0.18·half to 0.8·half.
            float lensOffset = half * 0.2f;
            canvas.drawCircle(x - lensOffset, y - lensOffset, 0.5f * half, paint);
            float handleStart = half * 0.18f;
            float handleEnd = half * 0.8f;
            canvas.drawLine(x + handleStart, y + handleStart, x + handleEnd, y + handleEnd, paint);
            return;
        }
        // Unknown icon names are drawn as text, vertically centered.
        float descent = fillPaint.descent();
        // The baseline is moved by minus the average of ascent and descent so the glyphs center on
        // y. Ascent is negative, so ascent -30 and descent 8 put the baseline at y + 11.
        canvas.drawText(name, x, y - ((fillPaint.ascent() + descent) / 2.0f), fillPaint);
    }
}

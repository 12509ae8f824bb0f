/*
 * Computes two cubic Bézier control points for each segment of a polyline, so that the points can
 * be joined by a smooth curve. getControlPointList walks each pair of neighbouring points and
 * returns one ControlPoint per segment, in order. Entry i belongs to the curve from point i to
 * point i+1.
 */
package com.dorvazo.client.utils;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 贝塞尔曲线控制点
 */
public class ControlPoint {

    /**
     * First control point of its segment, placed just after the segment's start point; conPoint2
     * sits just before the segment's end point.
     */
    public PointF conPoint1;
    public PointF conPoint2;

    public ControlPoint(PointF conPoint1, PointF conPoint2) {
        this.conPoint1 = conPoint1;
        this.conPoint2 = conPoint2;
    }

    public PointF getConPoint1() {
        return conPoint1;
    }

    public void setConPoint1(PointF conPoint1) {
        this.conPoint1 = conPoint1;
    }

    public PointF getConPoint2() {
        return conPoint2;
    }

    public void setConPoint2(PointF conPoint2) {
        this.conPoint2 = conPoint2;
    }

    /**
     * Each control point lies a quarter of a tangent away from its end point. For the points
     * (0,0),(4,0),(8,4) this gives (1,0),(2,-1) for the first segment and (6,1),(7,3) for the
     * second. An empty or one-point list returns an empty list, and the first segment reads index
     * 2, so at least three points are needed.
     */
    public static List<ControlPoint> getControlPointList(List<PointF> pointFS) {
        float controllength = (float) (1.0f / 4);

        List<ControlPoint> controlPoints = new ArrayList<>();
        for (int i = 0; i < pointFS.size() - 1; i++) {
            PointF conPoint1;
            PointF conPoint2;
            // The first point has no earlier neighbour, so its tangent is only the segment's own
            // direction.
            if (i == 0) { //第一段特殊处理
                conPoint1 = new PointF(
                        pointFS.get(i).x + controllength * (pointFS.get(i + 1).x - pointFS.get(i).x),
                        pointFS.get(i).y + controllength * (pointFS.get(i + 1).y - pointFS.get(i).y)
                );
                conPoint2 = new PointF(
                        pointFS.get(i + 1).x - controllength * (pointFS.get(i + 2).x - pointFS.get(i).x),
                        pointFS.get(i + 1).y - controllength * (pointFS.get(i + 2).y - pointFS.get(i).y)
                );
            } else if (i == pointFS.size() - 2) { //最后一段特殊处理
                // The last point has no later neighbour, so its control point leans back along the
                // segment itself instead of using a neighbour difference.
                conPoint1 = new PointF(
                        pointFS.get(i).x + controllength * (pointFS.get(i + 1).x - pointFS.get(i - 1).x),
                        pointFS.get(i).y + controllength * (pointFS.get(i + 1).y - pointFS.get(i - 1).y)
                );
                conPoint2 = new PointF(
                        pointFS.get(i + 1).x - controllength * (pointFS.get(i + 1).x - pointFS.get(i).x),
                        pointFS.get(i + 1).y - controllength * (pointFS.get(i + 1).y - pointFS.get(i).y)
                );
            } else { //曲线中间段
                // Interior tangents use the chord between the two neighbours, and adjacent
                // segments use that same chord at their shared point. This keeps the curve's
                // direction continuous where segments meet.
                conPoint1 = new PointF(
                        pointFS.get(i).x + controllength * (pointFS.get(i + 1).x - pointFS.get(i - 1).x),
                        pointFS.get(i).y + controllength * (pointFS.get(i + 1).y - pointFS.get(i - 1).y)
                );
                conPoint2 = new PointF(
                        pointFS.get(i + 1).x - controllength * (pointFS.get(i + 2).x - pointFS.get(i).x),
                        pointFS.get(i + 1).y - controllength * (pointFS.get(i + 2).y - pointFS.get(i).y)
                );
            }
            controlPoints.add(new ControlPoint(conPoint1, conPoint2));
        }
        return controlPoints;
    }
}

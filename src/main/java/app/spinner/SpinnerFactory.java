/*
 * Turns a SpinnerStyle into a newly constructed SpinnerSprite, using one concrete sprite class per
 * case. Callers get a fresh instance on every call, so two spinners never share sprite state
 * through this factory. Nothing is cached and there are no fields.
 */
package app.spinner;

import app.sprite.SpinnerSprite;

import app.spinners.ChasingDots;
import app.spinners.Circle;
import app.spinners.CubeGrid;
import app.spinners.DoubleBounce;
import app.spinners.FadingCircle;
import app.spinners.FoldingCube;
import app.spinners.MultiplePulse;
import app.spinners.MultiplePulseRing;
import app.spinners.Pulse;
import app.spinners.PulseRing;
import app.spinners.RotatingCircle;
import app.spinners.RotatingPlane;
import app.spinners.ThreeBounce;
import app.spinners.WanderingCubes;
import app.spinners.Wave;

public class SpinnerFactory {

    public static SpinnerSprite createSpinner(SpinnerStyle style) {
        // Stays null for any enum constant that has no case, so the caller receives null for such
        // a style instead of an exception. A null style throws NullPointerException when the
        // switch reads it.
        SpinnerSprite sprite = null;
        switch (style) {
            case ROTATING_PLANE :
                sprite = new RotatingPlane();
                break;
            case DOUBLE_BOUNCE:
                sprite = new DoubleBounce();
                break;
            case WAVE:
                sprite = new Wave();
                break;
            case WANDERING_CUBES:
                sprite = new WanderingCubes();
                break;
            case PULSE:
                sprite = new Pulse();
                break;
            case CHASING_DOTS:
                sprite = new ChasingDots();
                break;
            case THREE_BOUNCE:
                sprite = new ThreeBounce();
                break;
            case CIRCLE:
                sprite = new Circle();
                break;
            case CUBE_GRID:
                sprite = new CubeGrid();
                break;
            case FADING_CIRCLE:
                sprite = new FadingCircle();
                break;
            case FOLDING_CUBE:
                sprite = new FoldingCube();
                break;
            case ROTATING_CIRCLE:
                sprite = new RotatingCircle();
                break;
            case MULTIPLE_PULSE:
                sprite = new MultiplePulse();
                break;
            case PULSE_RING:
                sprite = new PulseRing();
                break;
            case MULTIPLE_PULSE_RING:
                sprite = new MultiplePulseRing();
                break;
        }
        // Every case ends in break, so one constructor runs per call and the fifteen handled
        // styles never fall through into each other.
        return sprite;
    }
}

// Stand-in for the kalmanrx library's jkalman.JKalman (not served by any registry here): a linear Kalman
// filter with the usual predict and correct steps, its matrices done with Jama.
//   Predict: x' = A x ; P' = A P A^T + Q
//   Correct: K = P' H^T (H P' H^T + R)^-1 ; x = x' + K (z - H x') ; P = (I - K H) P'
// It starts with A = I, H = I, Q = 1e-3 I, R = 1e-1 I, P = I and a zero state.
package net.kibotu.kalmanrx.jkalman;

import net.kibotu.kalmanrx.jama.Matrix;

public class JKalman {
    private Matrix state_pre;
    private Matrix state_post;
    private Matrix transition_matrix;
    private Matrix measurement_matrix;
    private Matrix process_noise_cov;
    private Matrix measurement_noise_cov;
    private Matrix error_cov_pre;
    private Matrix error_cov_post;
    private Matrix gain;

    /** A filter of dynamParams state values observed through measureParams measured values. */
    public JKalman(int dynamParams, int measureParams) {
        if (dynamParams <= 0 || measureParams <= 0) {
            throw new IllegalArgumentException("Kalman filter: need positive dimensions");
        }
        transition_matrix = Matrix.from(Jama.Matrix.identity(dynamParams, dynamParams));
        state_pre = new Matrix(dynamParams, 1);
        state_post = new Matrix(dynamParams, 1);
        process_noise_cov = Matrix.from(Jama.Matrix.identity(dynamParams, dynamParams).times(1e-3));
        measurement_matrix = Matrix.from(Jama.Matrix.identity(measureParams, dynamParams));
        measurement_noise_cov = Matrix.from(Jama.Matrix.identity(measureParams, measureParams).times(1e-1));
        error_cov_pre = new Matrix(dynamParams, dynamParams);
        error_cov_post = Matrix.from(Jama.Matrix.identity(dynamParams, dynamParams));
        gain = new Matrix(dynamParams, measureParams);
    }

    /** Predicts the next state from the corrected one and returns it. */
    public Matrix Predict() {
        state_pre = Matrix.from(transition_matrix.times(state_post));
        error_cov_pre = Matrix.from(transition_matrix.times(error_cov_post).times(transition_matrix.transpose())
                .plus(process_noise_cov));
        return state_pre;
    }

    /** Corrects the predicted state with a measurement and returns the corrected state. */
    public Matrix Correct(Matrix measurement) {
        Jama.Matrix ht = measurement_matrix.transpose();
        Jama.Matrix innovationCov = measurement_matrix.times(error_cov_pre).times(ht).plus(measurement_noise_cov);
        gain = Matrix.from(error_cov_pre.times(ht).times(innovationCov.inverse()));
        Jama.Matrix innovation = measurement.minus(measurement_matrix.times(state_pre));
        state_post = Matrix.from(state_pre.plus(gain.times(innovation)));
        Jama.Matrix identity = Jama.Matrix.identity(error_cov_pre.getRowDimension(), error_cov_pre.getColumnDimension());
        error_cov_post = Matrix.from(identity.minus(gain.times(measurement_matrix)).times(error_cov_pre));
        return state_post;
    }

    public Matrix getTransition_matrix() {
        return transition_matrix;
    }

    public void setTransition_matrix(Matrix transition_matrix) {
        this.transition_matrix = transition_matrix;
    }

    public Matrix getError_cov_post() {
        return error_cov_post;
    }

    public void setError_cov_post(Matrix error_cov_post) {
        this.error_cov_post = error_cov_post;
    }
}

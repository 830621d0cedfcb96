package com.mivitor.wlt.entity;

import java.util.List;

/** The weather server's reply: current conditions, an hourly and a daily forecast. */
public class XmWeatherModel {
    private CurrentModel current;
    private Forecast<String> forecastHourly;
    private Forecast<FromTo> forecastDaily;

    public CurrentModel getCurrent() {
        return current;
    }

    public Forecast<String> getForecastHourly() {
        return forecastHourly;
    }

    public Forecast<FromTo> getForecastDaily() {
        return forecastDaily;
    }

    /** A value with its unit, such as {"unit":"℃","value":"3"}. */
    public static class FeelsLikeModel {
        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Wind {
        private FeelsLikeModel direction;
        private FeelsLikeModel speed;

        public FeelsLikeModel getDirection() {
            return direction;
        }

        public FeelsLikeModel getSpeed() {
            return speed;
        }
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        /** The weather code, a row of the WeatherinfoBean table. */
        private String weather;
        private FeelsLikeModel pressure;
        private FeelsLikeModel humidity;
        private Wind wind;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public String getWeather() {
            return weather;
        }

        public FeelsLikeModel getPressure() {
            return pressure;
        }

        public FeelsLikeModel getHumidity() {
            return humidity;
        }

        public Wind getWind() {
            return wind;
        }

        public static class TemperatureModel extends FeelsLikeModel {
        }
    }

    /** A day's span: the highest and lowest temperature, or the day's and night's weather code. */
    public static class FromTo {
        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }

    /** A forecast's values with their unit: one an hour, or one a day. */
    public static class Values<T> {
        private String unit;
        private List<T> value;

        public String getUnit() {
            return unit;
        }

        public List<T> getValue() {
            return value;
        }
    }

    /** Temperatures and weather codes: numbers an hour (String), or spans a day (FromTo). */
    public static class Forecast<T> {
        private Values<T> temperature;
        private Values<T> weather;

        public Values<T> getTemperature() {
            return temperature;
        }

        public Values<T> getWeather() {
            return weather;
        }
    }
}
